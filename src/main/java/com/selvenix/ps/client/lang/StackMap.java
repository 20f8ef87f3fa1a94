package com.selvenix.ps.client.lang;

import com.selvenix.ps.client.util.ArrayUtils;

import java.util.HashMap;
import java.util.Objects;

/**
 * Derived type of Map which only keeps fixed number of objects maintained by order of pushed.
 */
public class StackMap<K, V> extends HashMap<K, V>
{
	/**
	 * Number of elements which the map can maintain.
	 */
	private int capacity = 0;
	
	/**
	 * Start pointer.
	 */
	private int start = 0;
	
	/**
	 * Keys of the map, which determines the current maintained objects in the map.
	 */
	private MapKey[] aKeys;
	
	/**
	 * <p> Constructor with a parameter, specifying the max number of elements 
	 * that can be maintained in the map. If the number saved, then next elements
	 * will replace the old backed elements. </p>
	 * 
	 * <p> Note, this type doesn't support sort, that is, the elements saved in the map
	 * are put by FIFO, the elements injected first will be replaced by elements to
	 * go into the map later.
	 * So this type will not support poping elements, these elements will be overrided, 
	 * and it's only designed for stack push operation.
	 * </p>
	 * 
	 * @param capacity
	 */
	public StackMap( int capacity )
	{
		if ( capacity <= 0 )
		{
			throw new IllegalArgumentException("Illegal initial capacity: " + capacity );
		}
		
		this.capacity = capacity;
		this.aKeys = new MapKey[capacity];
		for ( int i = 0; i < aKeys.length; i++ )
		{
			// Every slot holds a MapKey from the start, so put and getByIndex can call getKey
			// directly. A null key marks a slot not yet used.
			aKeys[i] = new MapKey<K>( null );
		}
		this.start = 0;
	}
	
	/**
	 * @see java.util.HashMap#put(Object, Object)
	 */
	@Override
	public V put( K key, V value )
	{
		if ( capacity <= 0 )
		{
			throw new IllegalArgumentException("Illegal initial capacity: " + capacity );
		}
		
		// A key put again leaves its older slot, so reusing that slot later does not remove it.
		for ( int i = 0; i < capacity; i++ )
		{
			if ( Objects.equals( key, aKeys[i].getKey() ) )
			{
				aKeys[i].setKey( null );
			}
		}
		
		// Once all slots are used, start is the oldest one, and its key is removed from the map
		// before the slot is reused. Example with capacity 6: the seventh put removes key-0.
		if ( aKeys[start].getKey() != null )
		{
			remove( aKeys[start].getKey() );
		}
		
		aKeys[start].setKey( key );
		// start wraps to 0, so after n puts it equals n mod capacity.
		start++;
		if ( start >= capacity )
		{
			start = 0;
		}
		
		// Returns the previous value for key, or null, as HashMap does.
		return super.put( key, value );
	}
	
	/**
	 * Get object by index, 0 -> base on start pointer and capacity, that is, the first will be object backing 
	 * for of the start.
	 * 
	 * @param index
	 * @return
	 */
	public V getByIndex( int index )
	{
		if ( index >= capacity  )
		{
			throw new IndexOutOfBoundsException("Index: " + index + " Capacity: " + capacity  );
		}
		
		// Valid indices are 0 to capacity-1, and index 0 is the oldest slot. Example with capacity
		// 6 after 10 puts: start is 4, so index 3 maps to slot 1, which holds key-7.
		int realIndex = index + start;
		if ( realIndex >= capacity )
		{
			realIndex -= capacity;
		}
		
		if ( aKeys[realIndex].getKey() != null )
		{
			return super.get( aKeys[realIndex].getKey() );
		}
		
		return null;
	}

	/**
	 * Special key for this Stack-like map.
	 *
	 * @param <K>
	 */
	class MapKey<K>
	{
		private K key;
		
		MapKey( K key )
		{
			this.key = key;
		}
		
		@Override
		public String toString()
		{
			if ( key != null )
			{
				return key.toString();
			}
			return null;
		}
		
		/*
		 * ------------------ GETTER/SETTER BEGIN -----------------
		 */
		public K getKey()
		{
			return key;
		}

		public void setKey( K key )
		{
			this.key = key;
		}
		/*
		 * ------------------ GETTER/SETTER END -------------------
		 */
	}
	
	/*
	 * ----------------------- GETTER/SETTER BEGIN ---------------------
	 */
	public int getCapacity()
	{
		return capacity;
	}

	public int getStart()
	{
		return start;
	}

	/**
	 * Returns the internal array itself. Changing its keys changes what later puts remove.
	 */
	public MapKey[] getAKeys()
	{
		return aKeys;
	}

	/*
	 * ----------------------- GETTER/SETTER END -----------------------
	 */

	public static void main( String[] args )
	{
		StackMap<String,String> m = new StackMap<String,String>( 6 );
		for ( int i = 0; i < 10; i++ )
		{
			m.put( "key-" + i, "value-" + i );
			System.out.println( m.getStart() + "-->" + m.getByIndex( 3 ) );
			System.out.println( ArrayUtils.toString( m.getAKeys() ) );
		}
	}
}
