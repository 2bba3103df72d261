/*
 * Runs the main screen. It has a list of the letters A to Z and a second list with the entries
 * fr.readComplete returns for the tapped letter, and each list has an EditText that filters it.
 * Tapping an entry shows the interstitial ad and opens Result with the entry text as "word". The
 * menu shows the same ad, then opens Abuscar or Settings. onCreate first loads the settings and
 * resets Counter, then builds the typeface and the title bar, then wires the lists.
 */
package com.zaltevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

public class MainActivity extends Activity {


	private ListView alphabet;
	private ListView entries;
	private EditText alphabetString,entryString;
	private AdapterCustom mAdapter,cAdapter;
	private InterstitialAd interstitial;
	Typeface tf;
	fileRead fr;
	Setting st;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		fr=new fileRead(this);
		// This runs before the typeface load below, which builds its asset name from the static
		// Setting.font.
		st=fr.readSetting();
		// The count restarts each time this screen is created, so Result's ad cycle starts fresh
		// from here.
		Counter.count=0;
		tf=Typeface.createFromAsset(getAssets(),Setting.font+".ttf");
		       
/**CONFIGURACIÓN DE LA TITLEBAR**/
	       // Get tracker.
        ((MyAnalytic) getApplication()).getTracker(
            MyAnalytic.TrackerName.APP_TRACKER);
        
	   getActionBar().setDisplayShowCustomEnabled(true); 
	   getActionBar().setDisplayShowTitleEnabled(false); 
	   View v=LayoutInflater.from(MainActivity.this).inflate(R.layout.list_view, null); 
	   ((TextView)v.findViewById(R.id.custom)).setText("DICCIONARIO BÍBLICO NELSON"); 
	   ((TextView)v.findViewById(R.id.custom)).setTypeface(tf);
	   ((TextView)v.findViewById(R.id.custom)).setTextSize(Setting.size);
	   getActionBar().setCustomView(v); 
	   getActionBar().setLogo(R.drawable.ic_launcher);
	   
/**ADMOB**/
		interstitial=new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Each ad that has been shown is loaded again once it closes, for the next show.
		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
		// The first load happens here, so an ad can be ready by the time an entry or menu item
		// calls show.
		AdRequest ad=new AdRequest.Builder().build();
		interstitial.loadAd(ad);
	   
	   
	   
	   alphabet=(ListView)findViewById(R.id.listBookName);
	   entries=(ListView)findViewById(R.id.listBookChapters);
	   
	   alphabetString=(EditText)findViewById(R.id.writeBook);
	   entryString=(EditText)findViewById(R.id.writeChapter);
	
	   // These watchers only fire on typing, so it is safe that mAdapter is created afterwards by
	   // setListAlphabet.
	   filterAlphabet();
	   filterEntries();
	   setListAlphabet();
	   
       alphabet.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapter, View view, int position,
					long id) {
				
				// Each item is a one-letter string, and setWords loads that letter's entries.
				setWords(adapter.getItemAtPosition(position).toString());

				// getChildCount covers only the child views currently attached. Their highlight is
				// cleared before the tapped row is marked.
				for(int i=0;i<adapter.getChildCount();i++)
					adapter.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);			
				
				view.setBackgroundColor(Color.LTGRAY);
			}
	       });
       
       entries.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapter, View view, int position,
					long id) {
				openDefinition(adapter.getItemAtPosition(position).toString());					
			}
	       });	
	}
	
	private void openDefinition(String tag) {
			/**ADMOB**/	
		Intent i=new Intent();
		// The ad is shown on every entry tap, just before Result is started with the entry text.
		interstitial.show();
        i.putExtra("word", tag);
        i.setClass(this,Result.class);
        startActivity(i);
		
	}
	
	/**
	 * A fresh adapter per letter replaces the previous letter's entries. It also makes cAdapter
	 * non-null, which turns on the entry filter.
	 */
	private void setWords(String w){
		cAdapter=new AdapterCustom(this);
		String[] titles=fr.readComplete(w);		
		
		for(int i=0;i<titles.length;i++){
			cAdapter.addItem(titles[i]);
		}
		entries.setAdapter(cAdapter);
		entries.setTextFilterEnabled(true);
	}
	
	private void filterAlphabet(){
		
		alphabetString.addTextChangedListener(new TextWatcher() {

				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
						// The filter runs only for zero or one character. "B" filters to B and
						// empty text is passed too, while typing "BC" leaves the last filter in
						// place.
						if(s.toString().length()<=1)
							mAdapter.getFilter().filter(s.toString());
				}
				
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}

				public void afterTextChanged(Editable s) {
					
				}
			});
	}
	
	private void setListAlphabet(){
		mAdapter=new AdapterCustom(this);
		
		// The char loop is inclusive on both ends, giving 26 one-letter items.
		for (char i = 'A'; i <= 'Z'; i++) {
			mAdapter.addItem(""+i);
		}
		alphabet.setAdapter(mAdapter);
		alphabet.setTextFilterEnabled(true);

	}
	
	private void filterEntries(){
		entryString.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
					// cAdapter stays null until a letter has been tapped, so typing earlier does
					// nothing.
					if(cAdapter!=null)
							cAdapter.getFilter().filter(s.toString());
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	/**
	 * The menu handler passes 1 for Abuscar and 3 for Settings. The ad is shown before either
	 * opens.
	 */
	public void openActivity(int opc){
	    	/**ADMOB**/	
			
			interstitial.show();
		
	    	Intent i=new Intent();
	    	
	    	if(opc==1)
	    	 i.setClass(this,Abuscar.class);	    	 
	    	if(opc==3)
	    	 i.setClass(this,Settings.class);
	    	 
	    	 startActivity(i);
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
			// new_game maps to Settings and new_search to Abuscar; other items go to the
			// superclass.
			switch (item.getItemId()) {
			case R.id.new_game:
				openActivity(3);
				break;
			case R.id.new_search:
				openActivity(1);
				break;
			default:
				result=super.onOptionsItemSelected(item);
			}
			return result;
		
	}
	@Override
	protected void onStart() {
	    super.onStart();
	    // Start and stop are reported to the analytics library so it can track when this screen is
	    // visible.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	  }

	  @Override
	  protected void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	  }
}
