package com.selvenix.ps.client.lang;

/**
 * Fixed-size stack; pushing onto a full stack drops the oldest element.
 * 
 * @param <E>
 */
public class SpecStack<E>
{
	/**
	 * Elements shall be pushed and poped.
	 */
	private Object[] elements = null;
	
	/**
	 * Allocated capacity of the stack.
	 */
	private int length = 0;
	
	/**
	 * Current number of actually stored objects in the stack.
	 */
	private int current = 0;
	
	/**
	 * Constructor.
	 * 
	 * @param length
	 */
	public SpecStack( int length )
	{
		// length must be positive. A negative value fails here, and with 0 the first push fails in
		// arraycopy.
		this.length = length;
		this.elements = new Object[length];
		this.current = 0;
	}
	
	/**
	 * Push a new object.
	 * 
	 * @param e
	 */
	public void push( E e )
	{
		if ( this.current > this.length )
		{
			throw new IllegalStateException( "[Current number error] " + current );
		}
		
		if ( current < length )
		{
			current++;
		}
		// Everything shifts one slot left and e goes into the last slot, which pop reads as the
		// top. When full, index 0 is dropped. Example with length 5 holding a..e: pushing f leaves
		// b,c,d,e,f.
		Object[] tmp = new Object[length];
		System.arraycopy( elements, 1, tmp, 0, length - 1 );
		tmp[length - 1] = e;
		elements = tmp;
	}

	/**
	 * Pop an object on the top of "stack".
	 * 
	 * @return
	 */
	public E pop()
	{
		// The top is read from the last slot.
		E e = (E)elements[length - 1];
		// Each pop shifts the remaining current-1 elements one slot right, so the next one sits in
		// the last slot. With a..e, pop returns e and leaves null,a,b,c,d. With current 0 the
		// array is unchanged.
		if ( current > 0 )
		{
			Object[] tmp = new Object[length];
			//Note: if copy object numebr is wrong, will throw out an ArrayIndexOutOfBoundsException.
			System.arraycopy( elements, ( length - current-- ), tmp, ( length - current ), current );
			elements = tmp;
		}
		return e;
	}
	
	/**
	 * String form of all elements.
	 */
	@Override
	public String toString()
	{
		// Prints every slot, with empty ones shown as null.
		StringBuffer buffer = new StringBuffer( "[SpecStack:" );
		for ( int i = 0; i < elements.length; i++ )
		{
			buffer.append( " " + i + "=" + elements[i] );
		}
		buffer.append( "]" );
		
		return buffer.toString();
	}
	
	public static void main(String[] args)
	{
		SpecStack<String> stack = new SpecStack<String>( 5 );
		String s = "aaa,bbb,ccc,ddd,eee,fff,ggg,hhh";
		String[] a = s.split( "," );
		System.out.println( a.length ); 
		for ( int i = 0; i < a.length; i++ )
		{
			stack.push( a[i] );
			System.out.println( i + "->" + stack );
		}
		
		System.out.println( "End->" + stack );
		
		// Pops more times than elements are stored.
		for ( int i = 0; i < 7; i++ )
		{
			System.out.println( stack.pop() + "=====" + i + "->" + stack );
		}
	}
}
