/*
 * Builds the bubble's content: a LinearLayout with a background drawable, filled from the bubble
 * layout resource and held inside this FrameLayout. setData then copies the stored course's name,
 * address and postcode into three text views, hiding each one whose value is null.
 */
package uk.co.bralarix.GolfFinder.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.OverlayItem;

import uk.co.bralarix.GolfFinder.R;
import uk.co.bralarix.GolfFinder.model.Course;

public class BubbleOverlayView extends FrameLayout {

	private LinearLayout layout;
	private TextView nameTextView;
	private TextView addressTextView;
	private TextView postcodeTextView;
	/**
	 * Index of the marker last shown, set by the overlay on each tap.
	 */
	private int index;

	private Course course;

	public BubbleOverlayView(Context context, int bubbleBottomOffset, Course course) {
		super(context);
		layout = new LinearLayout(context);
		this.course = course;
		Drawable drawable = this.getResources().getDrawable(R.drawable.white_bg);
		layout.setBackgroundDrawable(drawable);
		layout.setVisibility(View.VISIBLE);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with layout as the root attaches the inflated views to it, so the three text
		// views are found under the returned view.
		View v = inflater.inflate(R.layout.bubble, layout);
		nameTextView = (TextView) v.findViewById(R.id.name);
		addressTextView = (TextView) v.findViewById(R.id.address);
		postcodeTextView = (TextView) v.findViewById(R.id.postcode);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.NO_GRAVITY;
		addView(layout, params);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * The text is read from the Course given to the constructor; the item argument is not read.
	 */
	public void setData(OverlayItem item) {
		layout.setVisibility(VISIBLE);

		// A null field hides its view with GONE so it takes no space, while an empty string still
		// shows an empty line.
		if (course.getCourse_name() != null) {
			nameTextView.setVisibility(View.VISIBLE);
			nameTextView.setText(course.getCourse_name());
		}
		else
			nameTextView.setVisibility(View.GONE);

		if (course.getCourse_address() != null) {
			addressTextView.setVisibility(View.VISIBLE);
			addressTextView.setText(course.getCourse_address());
		}
		else
			addressTextView.setVisibility(View.GONE);

		if (course.getCourse_postcode() != null) {
			postcodeTextView.setVisibility(View.VISIBLE);
			postcodeTextView.setText(course.getCourse_postcode());
		}
		else
			postcodeTextView.setVisibility(View.GONE);
	}
}
