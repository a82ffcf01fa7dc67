/*
 * Renders each Audio item as a row showing its title and an image. The image comes from a bundled
 * drawable named by the item, or otherwise is fetched from the item's URL through the shared
 * request queue.
 */
package com.dev.audio.reader.commun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev.R;

import java.util.List;

public class AudioListAdapter extends ArrayAdapter<Audio> {

	private final Context context;
	private final List<Audio> values;
	private TextView titleText;
	private ImageView imageSound;

	public AudioListAdapter(Context context, List<Audio> values) {
		super(context, R.layout.audio_row, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates its own row, so the titleText and imageSound fields hold only the
		// views of the most recently built row.
		View rowView = inflater.inflate(R.layout.audio_row, parent, false);

		titleText = rowView.findViewById(R.id.tvTitle);
		imageSound = rowView.findViewById(R.id.ivSoundRow);
		Audio audio = values.get(position);

		titleText.setText(audio.getTitle());
		titleText.setSingleLine();

		// A non-empty drawable name takes priority over the URL; when both are empty, the row
		// keeps the layout's default image. Both getImage and getImageUrl must be non-null,
		// because equals is called on them.
		if (!audio.getImage().equals("")) {
			int id = context.getResources().getIdentifier(audio.getImage(),
					"drawable", context.getPackageName());
			imageSound.setImageResource(id);
		} else if (!audio.getImageUrl().equals("")) {
			AmRequestQueue.getInstance().makeImageRequest(audio.getImageUrl(), imageSound);
		}

		return rowView;
	}
}
