package com.zaltevel;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application de la app: guarda un tracker de Google Analytics por nombre.
 */
public class MyAnalytic extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	private HashMap<TrackerName,Tracker> trackers=new HashMap<TrackerName,Tracker>();

	public synchronized Tracker getTracker(TrackerName name){
		if(!trackers.containsKey(name))
			trackers.put(name,GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0"));
		return trackers.get(name);
	}
}
