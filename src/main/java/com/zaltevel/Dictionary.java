/*
 * Pairs a topic string with its definition string.
 */
package com.zaltevel;

public class Dictionary {

	String topic,definition;
	
	public Dictionary(String s,String d){
		topic=s;
		definition=d;
	}
}
