package com.selvenix.ps.client.util;

import java.io.IOException;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;


public final class Base64Utils implements Utils{
    public static String encode(byte[] source) {
            if(source==null) return null;
            BASE64Encoder encoder = new BASE64Encoder();
            String tmp=encoder.encode(source);
            // Removes only \r\n pairs, so the output is a single line only where the encoder
            // breaks lines with \r\n.
            return tmp.replaceAll("\r\n", "");
    }

    public static byte[] decode(String cryptograph) {
           if(cryptograph==null) return null;
           try {
               BASE64Decoder decode = new BASE64Decoder();
               return decode.decodeBuffer(cryptograph);
           } catch (IOException e) {
               logger.error("base64 fromat exception:"+e.getMessage(),e);
           }
           return null;
    }

    public static void main(String []args){
        String s="INTEGRATED";
        System.out.println(Base64Utils.encode(s.getBytes()));
    }
}
