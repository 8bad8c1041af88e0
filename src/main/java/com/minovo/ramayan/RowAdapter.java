/*
 * List adapter that turns each Record into a row showing its title and a thumbnail. The thumbnail
 * drawable is looked up by name at runtime, so thumbnails are matched to records by string rather
 * than by resource id.
 */
package com.minovo.ramayan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class RowAdapter extends ArrayAdapter<RowAdapter.Record> {
	private final Context context;
	/**
	 * This is the same array passed to the superclass, and getView indexes it by row position.
	 */
	private final Record[] values;

	public RowAdapter(Context context, Record[] values) {
		super(context, R.layout.row, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call. Passing parent supplies layout parameters, while
		// false leaves attaching the row to the ListView.
		View rowView = inflater.inflate(R.layout.row, parent, false);
		TextView textView = rowView.findViewById(R.id.folder_file_name);
		ImageView imageView = rowView.findViewById(R.id.folderimageView);
		textView.setText(values[position].episodeName);

		// Resolves a name such as thumb1 to the id of drawable/thumb1 in this package.
		// getIdentifier returns 0 when no drawable has that name.
		int uniqueId = getContext().getResources().getIdentifier("drawable/"+values[position].imageName, null, getContext().getPackageName()); 
		
		imageView.setImageResource(uniqueId);
		return rowView;
	}
	
	 /**
	  * Plain holder for one episode: the row title, the video id sent to the player, and the
	  * thumbnail drawable's name.
	  */
	 public static class Record{
		
		public String episodeName;
		public String videoId;
		public String imageName;
		
		public Record(String episodeName, String videoId, String imageName)
		{
			this.episodeName = episodeName;
			this.videoId = videoId;
			this.imageName = imageName;
		}
	}
}
