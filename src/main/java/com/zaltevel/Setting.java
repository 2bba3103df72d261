package com.zaltevel;

/**Objeto para cargar el
 * tamaño de letra y tipo de letra 
 *
 */
public class Setting {

	public static int size;
	public static String font;
	
	/**
	 * The fields are static, so the constructor and both setters change the values every screen
	 * reads.
	 */
	public Setting(int s,String f){
		
		size=s;
		font=f;
	}
	
	public void setSize(int s){
		size=s;
	}
	
	public void setFont(String f){
		font=f;
	}
}
