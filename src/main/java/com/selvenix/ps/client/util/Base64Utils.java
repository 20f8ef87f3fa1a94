/*
 * Converts bytes to and from Base64 text; null in gives null out.
 */
package com.selvenix.ps.client.util;

import java.util.Base64;


public final class Base64Utils implements Utils{
    public static String encode(byte[] source) {
            if(source==null) return null;
            String tmp=Base64.getMimeEncoder().encodeToString(source);
            // The MIME encoder breaks lines every 76 characters; removing the CRLFs leaves a
            // single line.
            return tmp.replaceAll("\r\n", "");
    }

    public static byte[] decode(String encoded) {
           if(encoded==null) return null;
           try {
               return Base64.getMimeDecoder().decode(encoded);
           } catch (IllegalArgumentException e) {
               logger.error("base64 fromat exception:"+e.getMessage(),e);
           }
           // Reached after malformed text, so null means either null input or a decoding failure.
           return null;
    }

    public static void main(String []args){
        String s="INTEGRATED";
        System.out.println(Base64Utils.encode(s.getBytes()));
    }
}
