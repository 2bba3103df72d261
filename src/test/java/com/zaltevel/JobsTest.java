/*
 * Drives each screen of the app under Robolectric and moves between screens only through the
 * intents they start, so start fails if an intent targets the wrong activity. Helpers read lists
 * through their adapters, click rows with real row views, and idle the main looper after typing so
 * that posted work finishes before the checks. Expectations rest on the shipped dictionary data,
 * on the defaults of size 20 and font1, and on the lines that the ad and analytics classes log
 * under their tags.
 */
package com.zaltevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test for each job of the app, driven through its screens as Android joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	static MainActivity launch() {
		// Resolves the launcher intent from the package manager, as the home screen would, so the
		// test also checks which activity the manifest launches.
		Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zaltevel");
		return start(MainActivity.class, i);
	}

	static <T extends Activity> T start(Class<T> screen, Intent i) {
		assertEquals(screen.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	static Intent next(Activity a) {
		// Takes the next recorded started intent off the queue, or null when nothing was started;
		// failedSaveIsReported depends on that null.
		return shadowOf(a).getNextStartedActivity();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
		// Running the main looper's pending tasks lets listeners and posted work react to the new
		// text before the caller reads the lists.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> items(Activity a, int id) {
		ListView list = a.findViewById(id);
		List<String> out = new ArrayList<String>();
		// The adapter is checked on every pass, so a list that has no adapter yet reads as empty
		// instead of failing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
			out.add(list.getAdapter().getItem(i).toString());
		return out;
	}

	static View pick(Activity a, int id, String item) {
		ListView list = a.findViewById(id);
		int i = items(a, id).indexOf(item);
		// Building the row through the adapter gives the click listener a real view, whose
		// background the caller can check afterwards.
		View row = list.getAdapter().getView(i, null, list);
		list.performItemClick(row, i, i);
		return row;
	}

	static Result openEntry(MainActivity main, String letter, String entry) {
		pick(main, R.id.listBookName, letter);
		pick(main, R.id.listBookChapters, entry);
		// The entry list is filled only after a letter is picked, and Result is built from the
		// intent that the entry click started.
		return start(Result.class, next(main));
	}

	static String title(Activity a) {
		return ((TextView) a.getActionBar().getCustomView()).getText().toString();
	}

	static Typeface font(Activity a, String name) {
		return Typeface.createFromAsset(a.getAssets(), name + ".ttf");
	}

	static List<String> logs(String tag) {
		List<String> out = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			out.add(item.msg);
		return out;
	}

	@Test
	public void startShowsTitleAndLetters() {
		MainActivity main = launch();
		TextView title = (TextView) main.getActionBar().getCustomView();
		assertFalse(title.getText().toString().isEmpty());
		assertEquals(font(main, "font1"), title.getTypeface());
		assertEquals(20f, title.getTextSize(), 0.01);
		// Twenty-six letters are listed with Z last, even though RulesTest finds no entry that
		// starts with Z.
		assertEquals(26, items(main, R.id.listBookName).size());
		assertEquals("Z", items(main, R.id.listBookName).get(25));
	}

	@Test
	public void letterFilterTakesOneCharacter() {
		MainActivity main = launch();
		type(main, R.id.writeBook, "m");
		assertEquals(Arrays.asList("M"), items(main, R.id.listBookName));
		// A second character leaves the list at M, so only the first character of the filter
		// counts.
		type(main, R.id.writeBook, "mx");
		assertEquals(Arrays.asList("M"), items(main, R.id.listBookName));
	}

	@Test
	public void pickingLetterListsItsEntries() {
		MainActivity main = launch();
		View row = pick(main, R.id.listBookName, "A");
		assertEquals(Arrays.asList("AGUA", "ALTAR", "ARCA"), items(main, R.id.listBookChapters));
		assertEquals(Color.LTGRAY, ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void entryFilterActsAfterPick() {
		MainActivity main = launch();
		type(main, R.id.writeChapter, "ar");
		// Before any letter is picked the entry list has no adapter at all, so typing there
		// filters nothing.
		assertNull(((ListView) main.findViewById(R.id.listBookChapters)).getAdapter());
		pick(main, R.id.listBookName, "A");
		type(main, R.id.writeChapter, "ar");
		assertEquals(Arrays.asList("ARCA"), items(main, R.id.listBookChapters));
	}

	@Test
	public void openingEntryShowsAdAndDefinition() {
		Result result = openEntry(launch(), "P", "PASTOR");
		// Exactly one ad show is logged by the time the first entry opens, under an ad unit other
		// than the one Result uses in RulesTest.
		assertEquals(Arrays.asList("show ca-app-pub-0000000000000000/0000000000"), logs("InterstitialAd"));
		assertEquals("PASTOR", title(result));
		TextView definition = result.findViewById(R.id.definition);
		assertEquals("Persona que cuida y guía un rebaño de ovejas.", definition.getText().toString());
		assertEquals(font(result, "font1"), definition.getTypeface());
		assertEquals(20f, definition.getTextSize(), 0.01);
	}

	@Test
	public void shareSendsNameDefinitionAndLink() {
		Result result = openEntry(launch(), "M", "MAR");
		// Snapshot of the shared counter, which a single share must raise by exactly one.
		int count = Counter.count;
		shadowOf(result).clickMenuItem(R.id.shared);
		Intent chooser = next(result);
		assertEquals("Compartir Definición!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("MAR: Gran extensión de agua salada.\nhttp://app.example/share",
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(count + 1, Counter.count);
	}

	@Test
	public void searchNeedsTwoCharactersAndOpensResult() {
		launch();
		Abuscar search = Robolectric.buildActivity(Abuscar.class).setup().get();
		type(search, R.id.editText1, "a");
		search.findViewById(R.id.intro).performClick();
		// One character is refused with a toast and leaves the results empty.
		assertEquals("Ingrese una Palabra por favor", ShadowToast.getTextOfLatestToast());
		assertTrue(items(search, R.id.searchResult).isEmpty());
		type(search, R.id.editText1, "ar");
		search.findViewById(R.id.intro).performClick();
		// Two characters match anywhere in the name regardless of case, which gives these four
		// names in data order.
		assertEquals(Arrays.asList("ALTAR", "ARCA", "BARCA", "MAR"), items(search, R.id.searchResult));
		pick(search, R.id.searchResult, "BARCA");
		assertEquals("BARCA", title(start(Result.class, next(search))));
	}

	@Test
	public void settingsSaveAndRestartWithNewSizeAndFont() {
		launch();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		TextView tam = settings.findViewById(R.id.tam);
		TextView preview = settings.findViewById(R.id.preview);
		assertEquals("Tamaño de Letra (20)", tam.getText().toString());
		Spinner spinner = settings.findViewById(R.id.ListText);
		for (int i = 0; i < 3; i++) {
			TextView item = (TextView) spinner.getAdapter().getView(i, null, spinner);
			assertEquals("Letra-" + (i + 1), item.getText().toString());
			assertEquals(font(settings, "font" + (i + 1)), item.getTypeface());
		}
		SeekBar bar = settings.findViewById(R.id.barTam);
		bar.setProgress(5);
		// Setting progress 5 reads back as 15, and the preview and the label follow the read-back
		// value, not the one requested.
		assertEquals(15, bar.getProgress());
		assertEquals(15f, preview.getTextSize(), 0.01);
		assertEquals("Tamaño de Letra: (15)", tam.getText().toString());
		bar.setProgress(30);
		assertEquals(30f, preview.getTextSize(), 0.01);
		assertEquals("Tamaño de Letra: (30)", tam.getText().toString());
		spinner.setSelection(2);
		// The spinner's selection reaches its listener through the main looper, so the preview
		// font is checked only after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(font(settings, "font3"), preview.getTypeface());
		settings.findViewById(R.id.sGuardar).performClick();
		assertEquals("Datos Actualizados!\nReiniciando...", ShadowToast.getTextOfLatestToast());
		// Saving restarts MainActivity, whose title then shows the saved font3 and size 30 read
		// back from storage.
		TextView title = (TextView) start(MainActivity.class, next(settings)).getActionBar().getCustomView();
		assertEquals(font(settings, "font3"), title.getTypeface());
		assertEquals(30f, title.getTextSize(), 0.01);
	}

	@Test
	public void failedSaveIsReported() {
		launch();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// A directory at the settings file's path makes opening it for writing fail, so the save
		// reports failure and no restart begins.
		new File(settings.getFilesDir(), "setting").mkdirs();
		settings.findViewById(R.id.sGuardar).performClick();
		assertEquals("NO SE HA ACTUALIZADO", ShadowToast.getTextOfLatestToast());
		assertNull(next(settings));
	}

	@Test
	public void menusOpenTheirScreens() {
		MainActivity main = launch();
		shadowOf(main).clickMenuItem(R.id.new_game);
		// The new_game item opens Settings and new_search opens Abuscar, checked on each screen
		// that carries them.
		start(Settings.class, next(main));
		shadowOf(main).clickMenuItem(R.id.new_search);
		Abuscar search = start(Abuscar.class, next(main));
		shadowOf(search).clickMenuItem(R.id.new_game);
		start(Settings.class, next(search));
		Result result = openEntry(main, "T", "TEMPLO");
		shadowOf(result).clickMenuItem(R.id.new_game);
		start(Settings.class, next(result));
		shadowOf(result).clickMenuItem(R.id.new_search);
		start(Abuscar.class, next(result));
	}

	@Test
	public void screensReportToAnalytics() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyAnalytic);
		Robolectric.buildActivity(MainActivity.class).setup().stop();
		Robolectric.buildActivity(Result.class, new Intent().putExtra("word", "PAN")).setup().stop();
		Robolectric.buildActivity(Settings.class).setup().stop();
		// setup reports a start and stop() reports a stop, so each screen logs exactly one pair,
		// in the order the screens ran.
		assertEquals(Arrays.asList("start MainActivity", "stop MainActivity", "start Result", "stop Result",
				"start Settings", "stop Settings"), logs("GoogleAnalytics"));
	}
}
