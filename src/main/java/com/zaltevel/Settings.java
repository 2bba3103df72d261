/*
 * Lets the user choose a text size with a SeekBar and one of three fonts with a Spinner, with both
 * previewed on the preview TextView. Save passes the bar position and the chosen font name to
 * fr.saveSetting. On success it restarts the app so every screen rereads Setting.font and
 * Setting.size; on failure it shows a toast. The font field holds the last spinner choice, and the
 * bar holds the size.
 */
package com.zaltevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;

public class Settings extends Activity {

	
	SeekBar barra;
	TextView tam,typeText,preview;
	Spinner sp;
	Button save;
	Typeface tf;
	String font;
	fileRead fr;
	int selected;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		fr=new fileRead(Settings.this);
		
		// Labels use the current font, but most get the fixed size 25 instead of Setting.size.
		// Only the preview follows the setting.
		tf=Typeface.createFromAsset(getAssets(), Setting.font+".ttf");
		
		tam=(TextView)findViewById(R.id.tam);
		tam.setText("Tamaño de Letra ("+Setting.size+")");
		
		preview=(TextView)findViewById(R.id.preview);
		typeText=(TextView)findViewById(R.id.typeText);
		sp=(Spinner)findViewById(R.id.ListText);
		save=(Button)findViewById(R.id.sGuardar);
		
		barra=(SeekBar)findViewById(R.id.barTam);
		
		save.setTypeface(tf);
		save.setTextSize(25);
		
		save.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The saved size is the bar's current progress, and the saved font is the name set
				// by the spinner listener.
				if(fr.saveSetting(barra.getProgress(),font)){
					Toast.makeText(Settings.this,"Datos Actualizados!\nReiniciando...", Toast.LENGTH_SHORT).show();
					resetApp();
				}else
					Toast.makeText(Settings.this,"NO SE HA ACTUALIZADO", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		tam.setTypeface(tf);
		tam.setTextSize(25);
		
		typeText.setTypeface(tf);
		typeText.setTextSize(25);
		
		preview.setTypeface(tf);
		preview.setTextSize(Setting.size);
		
		// The bar runs from 0 to 40. The listener pushes values below 15 back to 15, so saved
		// sizes stay between 15 and 40.
		barra.setMax(40);
		barra.setProgress(Setting.size);
		/**ESCUCHA LA BARRA DE PROGRESO **/
		barra.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Dragging to 10 calls setProgress(15), which calls this method again with 15, so
				// the preview and label update to 15.
				if(progress>=15){
					preview.setTextSize(progress);
					tam.setText("Tamaño de Letra: ("+progress+")");
				}else{
					barra.setProgress(15);			
				}
			}
		});			
			
		// Each item ends in the digit that OtherAdapter uses to pick the font file for that row.
		String[] lista={"Letra-1","Letra-2","Letra-3"};
		ArrayAdapter<CharSequence> adp = new OtherAdapter(this, R.layout.list_view,lista);
		sp.setAdapter(adp);
		String currentFont=Setting.font;
		// The font name must end in a digit from 1 to 3. For example, "font3" gives 3, and 3 - 1 =
		// 2 selects "Letra-3".
		int val=Integer.parseInt(currentFont.substring(currentFont.length()-1));
		
		//Selecciona la fuente configurada actualmente
		sp.setSelection(val-1);
		
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Positions 0, 1 and 2 map to font1, font2 and font3, and the same name is kept in
				// font for saving.
				if(position==0){
					preview.setTypeface(Typeface.createFromAsset(getAssets(),"font1.ttf"));
					font="font1";
				}
				if(position==1)	{
					preview.setTypeface(Typeface.createFromAsset(getAssets(),"font2.ttf"));
					font="font2";
				}
				if(position==2)	{
					preview.setTypeface(Typeface.createFromAsset(getAssets(),"font3.ttf"));
					font="font3";
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
		});
/**CONFIGURACIÓN DE LA TITLEBAR**/
	       // Get tracker.
        ((MyAnalytic) getApplication()).getTracker(
            MyAnalytic.TrackerName.APP_TRACKER);

	   getActionBar().setDisplayShowCustomEnabled(true); 
	   getActionBar().setDisplayShowTitleEnabled(false); 
	   View v=LayoutInflater.from(Settings.this).inflate(R.layout.list_view, null); 
	   ((TextView)v.findViewById(R.id.custom)).setText("CONFIGURACIÓN"); 
	   ((TextView)v.findViewById(R.id.custom)).setTypeface(tf);
	   ((TextView)v.findViewById(R.id.custom)).setTextSize(20);
	   getActionBar().setCustomView(v); 
	}


	public void resetApp() {
	    // This fetches the package's launch intent. With CLEAR_TOP, if that activity is already in
	    // the task, the activities above it are closed; in standard launch mode it is recreated,
	    // so its onCreate reloads the settings.
	    Intent intent = getBaseContext().getPackageManager()
	      .getLaunchIntentForPackage(getBaseContext()
	    		  .getPackageName());
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	    }
	    
		@Override
		protected void onStart() {
		    super.onStart();
		    // Start and stop are reported to the analytics library so it can track when this
		    // screen is visible.
		    GoogleAnalytics.getInstance(this).reportActivityStart(this);
		  }

		  @Override
		  protected void onStop() {
		    super.onStop();
		    GoogleAnalytics.getInstance(this).reportActivityStop(this);
		  }
	}
