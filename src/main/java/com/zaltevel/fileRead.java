package com.zaltevel;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Lee las entradas del diccionario (assets/diccionario.txt, una por línea: nombre, tabulador y
 * definición) y guarda el tamaño y el tipo de letra en el almacenamiento privado de la app.
 */
public class fileRead {

	private static final String SETTING="setting";
	private Context context;
	/** Las entradas se leen una sola vez y las comparten todas las pantallas. */
	private static ArrayList<Dictionary> entries;

	public fileRead(Context context){
		this.context=context;
		if(entries!=null)
			return;
		ArrayList<Dictionary> read=new ArrayList<Dictionary>();
		try{
			for(String line:readLines(context.getAssets().open("diccionario.txt"))){
				String[] part=line.split("\t",2);
				read.add(new Dictionary(part[0],part[1]));
			}
		}catch(IOException e){
			throw new RuntimeException(e);
		}
		entries=read;
	}

	/** Lee el tamaño y la letra guardados; sin nada guardado, 20 y font1. */
	public Setting readSetting(){
		try{
			ArrayList<String> saved=readLines(context.openFileInput(SETTING));
			return new Setting(Integer.parseInt(saved.get(0)),saved.get(1));
		}catch(IOException e){
			return new Setting(20,"font1");
		}
	}

	public boolean saveSetting(int size,String font){
		try{
			FileOutputStream out=context.openFileOutput(SETTING,Context.MODE_PRIVATE);
			out.write((size+"\n"+font).getBytes("UTF-8"));
			out.close();
			return true;
		}catch(IOException e){
			return false;
		}
	}

	/** Nombres que empiezan por la letra, en el orden de los datos. */
	public String[] readComplete(String letter){
		return names(letter,true);
	}

	/** Nombres que contienen la palabra, sin distinguir mayúsculas. */
	public String[] readAllName(String word){
		return names(word,false);
	}

	public String readName(String tag){
		return entry(tag).topic;
	}

	public String readConsult(String tag){
		return entry(tag).definition;
	}

	private String[] names(String text,boolean start){
		ArrayList<String> found=new ArrayList<String>();
		for(Dictionary d:entries){
			if(start?d.topic.startsWith(text):d.topic.toLowerCase().contains(text.toLowerCase()))
				found.add(d.topic);
		}
		return found.toArray(new String[0]);
	}

	private Dictionary entry(String tag){
		for(Dictionary d:entries){
			if(d.topic.equals(tag))
				return d;
		}
		return null;
	}

	private ArrayList<String> readLines(InputStream in) throws IOException{
		ArrayList<String> lines=new ArrayList<String>();
		BufferedReader br=new BufferedReader(new InputStreamReader(in,"UTF-8"));
		for(String line=br.readLine();line!=null;line=br.readLine())
			lines.add(line);
		br.close();
		return lines;
	}
}
