/*
 * Adapts the font-choice strings for the Settings spinner and draws each row in its own font. The
 * font file is picked from the last character of the item, so "Letra-2" loads "font2.ttf". The
 * text size is read from Setting.size on each call.
 */
package com.zaltevel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class OtherAdapter extends ArrayAdapter<CharSequence> {
	
	   Context context; 
	    int layoutResourceId;    
	    CharSequence data[] = null;
	    Typeface tf;
	    int ts;//tamaño de letra
	    
	    public OtherAdapter(Context context, int layoutResourceId, CharSequence[] spinnerItem) {
	        super(context, layoutResourceId, spinnerItem);
	        this.layoutResourceId = layoutResourceId;
	        this.context = context;
	        this.data = spinnerItem;
	        
	    }
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        
	        View mView = convertView;
	       // This is read on every call, so a changed Setting.size shows on the next redraw.
	       ts=Setting.size;
	        // A recycled row is reused as is; inflation happens only when no view is handed in.
	        if (mView == null) {
	            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            mView = vi.inflate(layoutResourceId, null);
	        }
	        
	        TextView text = (TextView)mView.findViewById(R.id.custom);
	        
	        // A null entry leaves the row's text and typeface as inflated or recycled.
	        if (data[position] != null) {
	            text.setTextColor(Color.BLACK);       
	            text.setText(data[position]);
	            // El último carácter del elemento indica el número de fuente
	            String x=data[position].toString().substring(data[position].toString().length()-1);   
	            // With "Letra-3", x is "3" and the asset is "font3.ttf".
	            tf=Typeface.createFromAsset(context.getAssets(), "font"+x+".ttf");
	            text.setTypeface(tf);
	            text.setTextSize(ts);
	                    
	        }         
	        return mView;
	    }    
	}
