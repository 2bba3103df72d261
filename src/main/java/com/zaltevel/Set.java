package com.zaltevel;

/**Objeto para cargar el
 * tamaño de letra y tipo de letra 
 *
 */
public class Set {

	public int size;
	public String font;
	
	/**
	 * Plain holder of a size and a font. Unlike Setting, these fields belong to each instance.
	 */
	public Set(int s,String f){
		
		size=s;
		font=f;
	}
}
