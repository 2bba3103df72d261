/*
 * Runs the search screen: the user types a word, the button fills the list with the strings
 * db.readAllName returns for it, and tapping a row opens Result with that row's text as the "word"
 * extra. The options menu opens Settings. Typeface and text sizes come from the static
 * Setting.font and Setting.size, so both must hold values before onCreate runs.
 */
package com.zaltevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Abuscar extends Activity {

	private Button query;
	private EditText word;
	private Toast msg;
	private ListView result;
	private fileRead db;
	Typeface tf;
	LinearLayout added;
	TextView comment,title;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abuscar);

		comment=(TextView)findViewById(R.id.textViewTT);
		
		// The asset name is the font setting plus ".ttf"; for example "font2" loads "font2.ttf".
		tf=Typeface.createFromAsset(getAssets(),Setting.font+".ttf");
 
/**CONFIGURACIÓN DE LA TITLEBAR **/		
       // Get tracker.
       ((MyAnalytic) getApplication()).getTracker(
           MyAnalytic.TrackerName.APP_TRACKER);
        
	   getActionBar().setDisplayShowCustomEnabled(true); 
	   getActionBar().setDisplayShowTitleEnabled(false); 
	   // The title bar reuses the list_view row layout, and its TextView with id custom carries
	   // the title text.
	   View v=LayoutInflater.from(Abuscar.this).inflate(R.layout.list_view, null); 
	   ((TextView)v.findViewById(R.id.custom)).setText("BÚSQUEDA"); 
	   ((TextView)v.findViewById(R.id.custom)).setTypeface(tf);
	   ((TextView)v.findViewById(R.id.custom)).setTextSize(Setting.size);
	   getActionBar().setCustomView(v); 
	   getActionBar().setLogo(R.drawable.ic_launcher);
	   
	   comment.setTypeface(tf);
	   comment.setTextSize(Setting.size);
	   
	   result=(ListView)findViewById(R.id.searchResult);
	   query=(Button)findViewById(R.id.intro);
	   query.setTypeface(tf);
	   query.setTextSize(Setting.size);
	   word=(EditText)findViewById(R.id.editText1);	   
	   // One reader is built per activity and reused by every search.
	   db=new fileRead(Abuscar.this);
	   
	   query.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			// More than one character is needed: "a" only shows the toast, while "ab" runs a
			// search. The setResult called here is the private String overload below, not
			// Activity's result-code method.
			if(word.getText().toString().length()>1){				
				setResult(word.getText().toString());
			}else{
				msg=Toast.makeText(getApplicationContext(), "Ingrese una Palabra por favor", Toast.LENGTH_SHORT);
				msg.show();
			}			
		}
	   });
	   
	   result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> adapter, View view, int index,
				long id) {
			// The cast needs each row view from the adapter to be a TextView. Its text becomes the
			// word Result looks up.
			openActivity(((TextView)view).getText().toString());
		}
	   });	
	}
	

/** Creates the menu items */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.menu, menu);		
		return true;
	}

	/** Handles item selections */
	public boolean onOptionsItemSelected(MenuItem item) {
			boolean result=true;
			// Only new_game is handled here; any other item goes to the superclass, and its answer
			// is returned.
			switch (item.getItemId()) {
			case R.id.new_game:
				openActivity();
				break;
			default:
				result=super.onOptionsItemSelected(item);
			}
			return result;
		
	}
	
	/**
	 * This no-argument overload opens Settings; the String overload below opens Result.
	 */
	private void openActivity(){
		
    	Intent i=new Intent();    	
    	 i.setClass(this,Settings.class);
    	 startActivity(i);
	}
	
	/**
	 * Each search sets a new adapter, so the previous results are replaced rather than appended.
	 */
	private void setResult(String word){
		
		String[] r=db.readAllName(word);
		result.setAdapter(new CustomAdapter(this, R.layout.list_view,r,Setting.font+".ttf"));		
	}

	/**
	 * The "word" key must match the one Result reads with getString.
	 */
	private void openActivity(String tag){
	    	Intent i=new Intent();    	
	    	i.putExtra("word", tag);
	    	 i.setClass(this,Result.class);
	    	 startActivity(i);
		}
	
}
