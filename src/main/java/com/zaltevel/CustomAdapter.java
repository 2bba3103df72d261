/*
 * Shows each list item as a TextView in one typeface, loaded from assets once per adapter, and in
 * the text size that Setting.size holds at the moment the row is drawn.
 */
package com.zaltevel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Filas de texto (TextView) en la fuente indicada y con el tamaño de Setting.size.
 */
class CustomAdapter extends ArrayAdapter<String> {

	private Typeface tf;

	public CustomAdapter(Context context,int layout,String[] items,String font){
		// The items are copied into an ArrayList because the list from Arrays.asList has a fixed
		// size, and add would throw on it.
		super(context,layout,new ArrayList<String>(Arrays.asList(items)));
		tf=Typeface.createFromAsset(context.getAssets(),font);
	}

	@Override
	public View getView(int position,View convertView,ViewGroup parent){
		TextView text=(TextView)super.getView(position,convertView,parent);
		text.setTypeface(tf);
		text.setTextSize(Setting.size);
		return text;
	}
}
