package com.zaltevel;

import android.content.Context;

/**
 * Lista filtrable que se llena con addItem, en la letra y el tamaño de Setting.
 */
class AdapterCustom extends CustomAdapter {

	public AdapterCustom(Context context){
		super(context,R.layout.list_view,new String[0],Setting.font+".ttf");
	}

	public void addItem(String item){
		add(item);
	}
}
