/*
 * Each gesture keeps a saved copy of the matrix, and every move rebuilds the matrix from that copy
 * plus the offset or scale measured since the gesture began. Changes therefore never add up event
 * by event. mode records whether the current gesture is a drag, a zoom or neither, and the
 * ACTION_DOWN and ACTION_POINTER_DOWN cases must run before ACTION_MOVE has anything to apply.
 */
package telmeno.pl.avratmega;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves and zooms an ImageView's image through its image matrix: one finger drags the image, two
 * fingers pinch-zoom it around the point between them.
 */
public class MultiTouch implements View.OnTouchListener {

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	private final Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	private int mode = NONE;
	private float startX, startY;
	private float midX, midY;
	private float oldDistance;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Starts from the view's current matrix, so an earlier drag or zoom carries over into
			// the new gesture.
			matrix.set(view.getImageMatrix());
			savedMatrix.set(matrix);
			startX = event.getX();
			startY = event.getY();
			mode = DRAG;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			oldDistance = distance(event);
			savedMatrix.set(matrix);
			// The zoom centre is fixed where the fingers first met the screen and does not follow
			// them afterwards.
			midX = (event.getX(0) + event.getX(1)) / 2;
			midY = (event.getY(0) + event.getY(1)) / 2;
			mode = ZOOM;
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting either finger of a pinch ends the gesture, so the remaining finger does not
			// drag until it is pressed again.
			mode = NONE;
			break;

		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startX, event.getY() - startY);
			} else if (mode == ZOOM && event.getPointerCount() > 1) {
				// Fingers 100 px apart at press and 200 px apart now give a scale of 2.
				float scale = distance(event) / oldDistance;
				matrix.set(savedMatrix);
				matrix.postScale(scale, scale, midX, midY);
			}
			break;
		}
		view.setImageMatrix(matrix);
		// Consuming every event keeps the rest of the gesture coming to this listener.
		return true;
	}

	// Distance between the first two fingers
	private float distance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
