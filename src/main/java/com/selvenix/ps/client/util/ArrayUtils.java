/*
 * Static helpers for ordering lists, arrays and map values. One family sorts beans by a named
 * property through a stable merge sort that reads each value with BeanUtils.getProperty. The
 * others sort by a locale Collator, a given Comparator or natural order. SORT_DESC sorts ascending
 * and then copies in reverse through rev(), so a descending result is always a new list, while an
 * ascending result is often the argument itself.
 */
package com.selvenix.ps.client.util;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ArrayUtils implements Utils{
    public static final int SORT_ASC = 1;
    public static final int SORT_DESC = 2;
    private static final int INSERTIONSORT_THRESHOLD = 7;

    public static <V> List<V> sortByProperty(List<V> items,String propertyName,int direction){
        return sort(items,propertyName,direction);
    }

    /**
     * Copies the items to an array, sorts it by the property and refills the caller's list, so the
     * argument is reordered even when a reversed copy is returned. In main, sorting by ff keeps
     * the four 0f items in their input order 931, 1931, 1941, 1231, because the sort is stable.
     */
    public static <V> List<V> sort(List<V> items,String propertyName,int direction){
        Object []array = items.toArray();
        sort(array,propertyName);
        items.clear();
        for(int i=0;i<array.length;i++){
            items.add((V)array[i]);
        }
        return direction==SORT_DESC?rev(items):items;
    }

    public static void main(String[] args){
       List<TT> list=new ArrayList<TT>();
      list.add(new TT((short)1235,-3.75f,"AA"));
      list.add(new TT((short)1130,-2.33f,"DD"));
      list.add(new TT((short)931 ,0f,"CC"));
      list.add(new TT((short)1931 ,0f,"CC"));
      list.add(new TT((short)1941 ,0f,"CC"));
      list.add(new TT((short)1231 ,0f,"CC"));
      list.add(new TT((short)1040 ,1.05f,"BB"));
      list.add(new TT((short)940 ,10.05f,"BB"));
      List<TT> tts=ArrayUtils.sort(list,"ff",SORT_ASC);
      for(int i=0;i<tts.size();i++){
          System.out.println(i+"="+tts.get(i));
      }
    }

    static class TT {
        private short ss;
        private float ff;
        private String name;

        public String toString(){
            return ss+"-->"+name+"-->"+ff;
        }
        public TT(short ss,String name) {
            this.ss=ss;
            this.name=name;
        }

        public TT(short ss,float ff,String name) {
            this.ss= ss;
            this.ff=ff;
            this.name=name;
        }

        public short getSs() {
            return ss;
        }
        public void setSs(short ss) {
            this.ss = ss;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }

        public float getFf() {
            return ff;
        }

        public void setFf(float ff) {
            this.ff = ff;
        }
    }

  public static <T> List<T> rev(final List<T> list){
      List<T> tmp=new ArrayList<T>();
      for(int i=list.size()-1;i>=0;i--){
        tmp.add(list.get(i));
      }
      return tmp;
  }

    /**
     * Elements must be Strings, since the Collator compares text; Locale.CHINA sets the collation
     * rules.
     */
    public static <T> List<T> sort(final List<T> list,int direction){
        return sort(list,direction, Locale.CHINA);
    }

    public static <T> List<T> sort(final List<T> list,int direction,Locale desiredLocale){
        Collections.sort(list, Collator.getInstance(desiredLocale));
        return direction==SORT_DESC?rev(list):list;
    }

  public static <T> List<T> sort(final List<T> list,int direction,Comparator<T> comparator){
    Collections.sort(list,comparator);
    return direction==SORT_DESC?rev(list):list;
  }


	/**
	 * Only the buffer ends up sorted; the list is left untouched. Equal lengths make toArray fill
	 * the buffer itself instead of allocating a new array, so the sorted result lands where the
	 * caller can see it.
	 */
	public static <T> void sort(final List<T> list,T[] buffer){
	  if(list.size()!=buffer.length){
	    throw new IllegalArgumentException("Length of buffer array must equals the size of list.");
	  }
	  Arrays.sort(list.toArray(buffer));
  }

  public static <T> List<T> toList(T []array){
      List<T> tmp=new ArrayList<T>();
      for(int i=0;i<array.length;i++){
          tmp.add(array[i]);
      }
      return tmp;
  }

  public static <K,V> List<V> fromMap(final Map<K,V> map){
    List<V> list=new ArrayList<V>();
    list.addAll(map.values());
    return list;
  }


    /**
     * Values must be mutually Comparable. The ascending result is a fixed-size Arrays.asList view.
     */
    public static <K,T> List<T> fromMap(final Map<K,T> map,int direction){

        Object[] tmp = map.values().toArray();
        Arrays.sort(tmp);
        List list2 = Arrays.asList( tmp);
        return direction==SORT_DESC?rev(list2):list2;
    }

    /**
     * Null or empty input gives "". Otherwise {a, b}, for example, gives Length=2, a line break,
     * "a","b" and a closing line break.
     */
    public static  String toString(Object []array){
        if(array==null) return "";
        if(array.length<=0) return "";
        StringBuffer buffer=new StringBuffer("Length="+array.length+"\n\""+array[0]+"\"");
        for(int i=1;i<array.length;i++){
            buffer.append(",\""+array[i]+"\"");
        }
        buffer.append("\n");
        return buffer.toString();
    }

  /**
   * The clone is the source the recursion reads from, while the results are written back into a.
   */
  public static void sort(Object a[],String propertyName) {
    Object aux[] = a.clone();
    mergeSort(aux, a, 0, a.length, 0,propertyName);
  }


  // Merge sort on the values of the given bean property; small ranges use insertion sort.
  private static void mergeSort(Object src[],Object dest[],
                                  int low, int high, int off,String propertyName) {
      // src and dest swap roles at each level, and off shifts the src indexes relative to dest.
      // When called from sort(), off is 0, so both arrays use the same indexes.
      int length = high - low;


      // Below 7 elements, insertion sort works in place on dest. Every comparison calls
      // getProperty again, so the values must be Comparable; a null left value throws
      // NullPointerException.
      if (length < INSERTIONSORT_THRESHOLD) {
          for (int i=low; i<high; i++)
              for (int j=i; j>low &&
                       ((Comparable)BeanUtils.getProperty(dest[j-1],propertyName)).compareTo(BeanUtils.getProperty(dest[j],propertyName))>0;
                   j--)
                  swap(dest, j, j-1);
          return;
      }

      int destLow  = low;
      int destHigh = high;
      low  += off;
      high += off;
      int mid = (low + high) >>> 1;
      mergeSort(dest, src, low, mid, -off,propertyName);
      mergeSort(dest, src, mid, high, -off,propertyName);

      // If the two halves already meet in order, one copy replaces the merge.
      if (((Comparable)BeanUtils.getProperty(src[mid-1],propertyName)).compareTo(BeanUtils.getProperty(src[mid],propertyName)) <= 0) {
          System.arraycopy(src, low, dest, destLow, length);
          return;
      }

      int p = low, q = mid;
      for (int i = destLow; i < destHigh; i++) {
          // Taking from the left half on ties keeps equal values in input order.
          if (q >= high || (p < mid &&((Comparable)BeanUtils.getProperty(src[p],propertyName)).compareTo(BeanUtils.getProperty(src[q],propertyName)) <= 0))
              dest[i] = src[p++];
          else
              dest[i] = src[q++];
      }
  }


  private static void swap(Object x[], int a, int b) {
      Object t = x[a];
      x[a] = x[b];
      x[b] = t;
  }
}
