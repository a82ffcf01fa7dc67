/*
 * Shows the titles from the audio_titles string array as a list, one row per title. The ListView
 * is built in code and set as the whole content view, so no layout file is used.
 */
package com.dev.audio.reader.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dev.audio.reader.commun.Audio;
import com.dev.audio.reader.commun.AudioListAdapter;
import com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		List<Audio> audios = new ArrayList<Audio>();
		for (String title : getResources().getStringArray(R.array.audio_titles)) {
			// Each entry carries only a title; its image name and URL are left empty.
			audios.add(new Audio(title, "", ""));
		}

		ListView listView = new ListView(this);
		listView.setAdapter(new AudioListAdapter(this, audios));
		setContentView(listView);
	}
}
