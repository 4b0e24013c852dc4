/*
 * A view on which the user traces a closed outline over a bitmap with a finger. onTouch appends
 * each touch position to the points list, snapping to the first point when the trace comes back
 * near it, and closing the outline on lift once there are enough points. onDraw draws the
 * background and the dashed outline built from those points. While a finger is down, it also draws
 * a magnifier circle showing a zoomed part of the picture at a corner.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SomeView extends View implements View.OnTouchListener {

	private Paint strokePaint;
	/**
	 * Static, so one list is shared by every instance. Each constructor replaces it with a new
	 * empty list.
	 */
	public static List<Point> points;
	Paint  shaderPaint;
	Context context;
	BitmapShader shader;
	int mode=2;
	Matrix matrix;
	float scale=1;
	boolean hasStart=false;
	/**
	 * Read from ChooseActivity's static field when the view is created, and onDraw uses it on
	 * every frame.
	 */
	Bitmap background = ChooseActivity.pickedBitmap;
	/**
	 * True while touches are still recorded. It becomes false once the outline is closed, and
	 * clearDrawing sets it back to true.
	 */
	boolean drawing = true;
	Point startPoint = null;
	Point endPoint = null;
	Boolean touching = false;
	int touchX =0,touchY=0;
	
	int img_width, img_height, view_width, view_height, offset_width, offset_height;
	ViewGroup.LayoutParams params;

	@SuppressLint("ResourceAsColor")
	public SomeView(Context context) {
		super(context);
		this.context = context;
		setFocusable(true);
        setFocusableInTouchMode(true);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE); 
		// Dashes are 10 px on and 20 px off, with the pattern starting 5 px in.
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 10, 20}, 5));
		strokePaint.setStrokeWidth(3);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setShadowLayer(5.5f, 6.0f, 6.0f, Color.TRANSPARENT);
		setOnTouchListener(this);
		points = new ArrayList();
		hasStart = false;
	}

	/**
	 * Besides the shared paint setup, records the bitmap size and screen size. offset_width and
	 * offset_height hold the spare screen space when the image fits, so a 1080 px wide screen with
	 * an 800 px wide image gives 280. They stay 0 when the image is larger. This is the only
	 * constructor that makes a scale detector, and its stroke is 5 px rather than 3.
	 */
	public SomeView(Context context, Bitmap b) {
		super(context);
		img_width = b.getWidth();
		img_height = b.getHeight();
		System.out.println("img_width"+img_width+"img_height"+img_height);
		
		DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
		view_width = displaymetrics.widthPixels;
		view_height = displaymetrics.heightPixels;
		
		if(img_width <= view_width) {
			offset_width = view_width - img_width;
		}
		
		if(img_height <= view_height) {
			offset_height = view_height - img_height;
		}

		this.context=context;
		setFocusable(true);
        setFocusableInTouchMode(true);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE); 
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 10, 20}, 5));
		strokePaint.setStrokeWidth(5);
		strokePaint.setColor(Color.WHITE);
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
	    {
	    	// A software layer is needed for the paint's shadow layer to show on a path when
	    	// hardware acceleration is on.
	    	setLayerType(View.LAYER_TYPE_SOFTWARE, strokePaint);
	    }
		
		strokePaint.setShadowLayer(5.5f, 6.0f, 6.0f, Color.TRANSPARENT);
		params = new ViewGroup.LayoutParams(b.getWidth(), b.getHeight());
		
		setOnTouchListener(this);
		points = new ArrayList();
		hasStart = false;
		
		scaleDetector = new ScaleGestureDetector(context, new SomeViewScaleListener(this));
	}
	
	private ScaleGestureDetector scaleDetector;


	public SomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		setFocusable(true);
		setFocusableInTouchMode(true);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE); 
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 10, 20}, 5));
		strokePaint.setStrokeWidth(3);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setShadowLayer(5.5f, 6.0f, 6.0f, Color.TRANSPARENT);
		setOnTouchListener(this);
		points = new ArrayList();
		hasStart = false;


	}

	/**
	 * True only when both coordinates lie strictly within 2 pixels of the start, since the bound
	 * of 3 is exclusive, and at least 10 points are already recorded. With a start of (100,100), a
	 * touch at (102,98) is near but (103,100) is not.
	 */
	private boolean isNearStart(Point start, Point touch) {

		boolean result = false;
		int threshold = 3;
		if ((touch.y < (start.y + threshold) && touch.y > (start.y - threshold)) 
				&& (touch.x < (start.x + threshold) && touch.x > (start.x - threshold))) {
			if (points.size() >= 10)
				result = true;
		}

		return result;
	}

	/**
	 * Empties the shared list and resets the paint and flags so a new trace can begin. invalidate
	 * then redraws the bare background.
	 */
	public void clearDrawing() {
		points.clear();
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		hasStart = false;
		drawing = true;
		invalidate();
	}
	  @SuppressLint("DrawAllocation")
	@Override 
	public void onDraw(Canvas canvas) { 		

		Point point;

		// Scaled to its own width and height without filtering, so the result keeps the source's
		// size.
		background = Bitmap.createScaledBitmap(background, background.getWidth(), background.getHeight(), false);
		
		canvas.drawBitmap(background, 0, 0, null);
	
		

			Path path = new Path();
			boolean first = true;

			// Only even indices are visited. Index 0 starts the path, each later even index i is a
			// quad control point ending at point i+1, and a final even index with no follower
			// becomes a straight line. With 5 points this gives moveTo p0, quadTo(p2,p3), lineTo
			// p4, so p1 is never used.
			for (int i = 0; i < points.size(); i += 2) {
				point = points.get(i);

				if (first) {
					first = false;
					path.moveTo(point.x, point.y);
				} else if (i < points.size() - 1) {
					Point next = points.get(i + 1);
					path.quadTo(point.x, point.y, next.x, next.y);
				} else {
					endPoint = points.get(i);
					path.lineTo(point.x, point.y);
				}
			}

			canvas.drawPath(path, strokePaint);


		// dest is a copy of the background with the outline drawn on it, so the magnifier shows
		// the traced line too.
		Bitmap dest = Bitmap.createBitmap(background.getWidth(),
				background.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mycanvas = new Canvas(dest);
		mycanvas.drawBitmap(background, 0, 0, null);
		mycanvas.drawPath(path, strokePaint);
			
		
		
		// Magnifier circle shown while the finger is down
		
		Bitmap drawableCircle = BitmapFactory.decodeResource(getResources(), R.drawable.circle);
		Bitmap drawableCircle1 = BitmapFactory.decodeResource(getResources(), R.drawable.circle1);
		
		Bitmap scaledCircle = Bitmap.createScaledBitmap(drawableCircle, 200, 200, false); 
		Bitmap scaledCircle1 = Bitmap.createScaledBitmap(drawableCircle1, 200, 200, false);
		
		if(touching){
			
			shader = new BitmapShader(dest, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

			shaderPaint= new Paint();
			shaderPaint.setShader(shader);
			matrix = new Matrix();    
			matrix.reset();
		
			// A touch in the left half puts the magnifier at the bottom-right corner at 1.5x, and
			// any other touch puts it at the top-left at 1.2x. The matrix scales around the touch
			// point, then moves that point to the circle's centre, 100 px in from each edge of
			// that corner.
			if((touchX > 0 && touchX < background.getWidth()/2)){
				matrix.postScale(1.5f, 1.5f, touchX, touchY);
				matrix.postTranslate(-(touchX-(background.getWidth()-100)), -(touchY-(background.getHeight()-100)));
			    shaderPaint.getShader().setLocalMatrix(matrix);
				// The circle bitmap, a shader-filled disc of radius 100 and the overlay bitmap are
				// layered in that order within the same 200x200 square.
				canvas.drawBitmap(scaledCircle, background.getWidth()-200, background.getHeight()-200, shaderPaint);
				canvas.drawCircle(background.getWidth()-100, background.getHeight()-100, 100, shaderPaint);
				canvas.drawBitmap(scaledCircle1, background.getWidth()-200, background.getHeight()-200, shaderPaint);
			}
			else{
				matrix.postScale(1.2f, 1.2f, touchX, touchY);
				matrix.postTranslate(-(touchX-100), -(touchY-100));
			    shaderPaint.getShader().setLocalMatrix(matrix);
				canvas.drawBitmap(scaledCircle, 0, 0, shaderPaint);
			    canvas.drawCircle(100, 100, 100, shaderPaint);
				canvas.drawBitmap(scaledCircle1, 0, 0, shaderPaint);
			}
			
		    canvas.save();
		}
	}  

	/**
	 * Every event records a point while drawing is true, and the first point becomes startPoint. A
	 * later point near the start is replaced by startPoint itself, which ends drawing. Each call
	 * sets touchX and touchY for the magnifier.
	 */
	@SuppressLint("ClickableViewAccessibility")
	
	@Override
	public boolean onTouch (View view, MotionEvent event) {     
		
		boolean fingerTouch = true;	

			final int x = (int) event.getX();
			final int y = (int) event.getY();
			Point point = new Point();
			point.x = x;
			point.y = y;
			
			touchX = (int) event.getX();
			touchY= (int) event.getY();
			
			if (drawing) {
				if (!hasStart) {
					// added to track points
					points.add(point);
				} else {
					if (isNearStart(startPoint, point)) {
						// snap to the start point

						// added to track points
						points.add(startPoint);
						drawing = false;
					} else {
						// added to track points
						points.add(point);
					}
				}

				if (!hasStart) {
					startPoint = point;
					hasStart = true;
				}
			}	

			invalidate();

			Log.e("Hi  ==>", "Size: " + x + " " + y);
			// On lift, if drawing is still on with more than 12 points and the last position is
			// not near the start, startPoint is appended so the outline closes anyway. A lift
			// after 8 points leaves the outline open.
			if (event.getAction() == MotionEvent.ACTION_UP) {

				Log.d("Action up*******~~~~~~~>>>>", "called");
				endPoint = point;

				if (drawing && points.size() > 12 && !isNearStart(startPoint, endPoint)) {
					drawing = false;
					points.add(startPoint);
				}

			}
				
				switch (event.getAction()) {
			    case MotionEvent.ACTION_DOWN:
			       invalidate();
			       touching = true;
			       break;
			       
			    case MotionEvent.ACTION_MOVE: 
			    	invalidate();
					touching = true;
					
					
			      break;
			    case MotionEvent.ACTION_UP:
			    	invalidate();
					touching = false;
			      break;
			    // Any other action value, such as cancel or a multi-touch pointer action whose
			    // value carries pointer index bits, returns false and leaves touching as it was.
			    default:
			        fingerTouch = false;
				}
				
		return fingerTouch;
	}
}
