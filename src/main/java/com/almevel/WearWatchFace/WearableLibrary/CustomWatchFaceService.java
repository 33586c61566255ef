package com.almevel.WearWatchFace.WearableLibrary;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.almevel.WearWatchFace.WearableLibrary.Capture.WFCaptureScreenshots;
import com.almevel.WearWatchFace.WearableLibrary.Capture.WFCaptureVideoFrames;
import com.almevel.WearWatchFace.WearableLibrary.Capture.WFCustomCapture;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFAnimationLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFBitmapLayer;
import com.almevel.WearWatchFace.WearableLibrary.Model.WFModel;

public class CustomWatchFaceService extends CanvasWatchFaceService {

	private static final String ACTION_CAPTURE_SCREENSHOTS =
			"com.almevel.WearWatchFace.ACTION_CAPTURE_SCREENSHOTS";
	private static final String ACTION_CAPTURE_VIDEO_FRAMES =
			"com.almevel.WearWatchFace.ACTION_CAPTURE_VIDEO_FRAMES";
	private static final String ACTION_CAPTURE_REMOVE_FILES =
			"com.almevel.WearWatchFace.ACTION_CAPTURE_REMOVE_FILES";
	
	private WFCustomCapture capture;
	private WFTime time;
	public WFSettings settings;
	private WFModel model;
	public WFDrawInfo drawInfo;
	private MyEngine engine;

	/// Constructor
	public CustomWatchFaceService(){
		time = new WFTime();
		settings = new WFSettings();
		model = new WFModel();
		drawInfo = new WFDrawInfo();

		drawInfo.time = time;
		drawInfo.service = this;

		// These hooks run from the constructor, before any subclass field initializers and before
		// a context or engine exists.
		initSettings(settings);
		initModel(model);
	}

	public void reloadCapture() {
		model.Clear();

		initModel(model);

		// Cleared so the rebuilt model treats its next update as the first one.
		drawInfo.firstUpdateFinished = false;
	}

	public void initSettings(WFSettings pSettings) {
	}
	public void initModel(WFModel pModel) {
		model.Clear();
	}

	public WFBitmapLayer AddLayer() {
		WFBitmapLayer item = new WFBitmapLayer();
		model.AddLayer(item);
		return item;
	}
	public WFBitmapLayer AddLayerClone(WFBitmapLayer pItem) {
		WFBitmapLayer item = pItem.CloneLayer();
		model.AddLayer(item);
		return item;
	}

	public WFAnimationLayer AddAnimationLayer() {
		WFAnimationLayer item = new WFAnimationLayer();
		model.AddLayer(item);
		return item;
	}


	/**
	 * Relies on onCreateEngine having set engine before the first draw.
	 */
	public void onDrawScene(Canvas canvas){

		drawInfo.IsRound = engine.mIsRound;
		drawInfo.LowBitAmbient = engine.mLowBitAmbient;
		drawInfo.BurnInProtection = engine.mBurnInProtection;
		drawInfo.AmbientMode = engine.mAmbientMode;

		// In capture mode the frame goes to the capture canvas and time is not set to now, so
		// frames do not follow the wall clock.
		if( capture!=null ) {
			capture.Update(drawInfo);
			drawInfo.Canvas = capture.canvas;
			drawInfo.InCaptureMode = true;
		}else {
			time.setToNow();
			drawInfo.Canvas = canvas;
			drawInfo.InCaptureMode = false;
		}

		drawInfo.Update();

		model.Update(drawInfo);

		model.Draw(drawInfo);

		// Each captured frame is saved before advancing. When capture ends, the model is rebuilt
		// so the next draw is live again.
		if( capture!=null ) {
			capture.Save();
			capture.Next();
			if (capture.IsFinish()) {
				capture.Destroy();
				capture=null;
				reloadCapture();
			}
		}
	}

	@Override
	public Engine onCreateEngine() {
		/* provide your watch face implementation */
		engine = new MyEngine(this);
		// Resources are set here rather than in the constructor because the service context is
		// attached only after construction.
		drawInfo.Resources = getResources();
		return engine;
	}


	/* implement service callback methods */
	private class MyEngine extends CanvasWatchFaceService.Engine  {
		/**
		 * Handler message id for updating the time periodically in interactive mode.
		 */
		static final int MSG_UPDATE_TIME = 0;

		private CustomWatchFaceService service;

		/** Whether the display supports fewer bits for each color in ambient mode. */
		private boolean mLowBitAmbient;
		/** Whether the display supports burn in protection in ambient mode. */
		private boolean mBurnInProtection;
		/** Whether the device is in ambient mode or not. */
		private boolean mAmbientMode;
		/** Whether the device has a round shape. */
		private boolean mIsRound;


		@SuppressLint("HandlerLeak")
		public MyEngine(CustomWatchFaceService pService) {
			super();
			service = pService;

			/* Handler to update the time periodically (settings.FPS times a second) in interactive mode. */
			mUpdateTimeHandler = new Handler() {
				@Override
				public void handleMessage(Message message) {
					switch (message.what) {
						case MSG_UPDATE_TIME:
							if (shouldTimerBeRunning()) {
								// The interval is truncated to whole milliseconds, so FPS must be
								// greater than 0 and at most 1000 to keep it at least 1.
								long INTERACTIVE_UPDATE_RATE_MS = (int) (1000.f/service.settings.FPS);
								long timeMs = System.currentTimeMillis();
								// Example: at 30 FPS the interval is 33 ms; at time 1005 ms, 1005
								// % 33 = 15, so the delay is 18 ms and the next tick lands on 1023
								// ms, a multiple of 33.
								long delayMs = INTERACTIVE_UPDATE_RATE_MS - (timeMs % INTERACTIVE_UPDATE_RATE_MS);
								mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);
							}
							// Redraws even when the timer stops, so the frame matching the new
							// state is still shown.
							invalidate();
							break;
						default:
							break;
					}

				}
			};

			mDateTimeChangedReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					invalidate();
				}
			};

			/* Starts a capture, or removes files, on the capture broadcasts. */
			mCaptureReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					String action = intent.getAction();
					if (ACTION_CAPTURE_SCREENSHOTS.equals(action)) {
						capture = new WFCaptureScreenshots(service, intent.getExtras());
					} else if (ACTION_CAPTURE_VIDEO_FRAMES.equals(action)) {
						capture = new WFCaptureVideoFrames(service, intent.getExtras());
					} else if (ACTION_CAPTURE_REMOVE_FILES.equals(action)) {
						WFCustomCapture.RemoveFiles(service);
					}
					invalidate();
				}
			};

		}

		private BroadcastReceiver mCaptureReceiver;

		/**
		 * Handler to update the time periodically in interactive mode.
		 */
		private Handler mUpdateTimeHandler;

		@Override
		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);

			/* configure the system UI */
			WatchFaceStyle.Builder builder = new WatchFaceStyle.Builder(CustomWatchFaceService.this);
			service.settings.ApplySettings(builder);
			WatchFaceStyle watchFaceStyle = builder.build();
			setWatchFaceStyle(watchFaceStyle);

			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_CAPTURE_SCREENSHOTS);
			filter.addAction(ACTION_CAPTURE_VIDEO_FRAMES);
			filter.addAction(ACTION_CAPTURE_REMOVE_FILES);
			CustomWatchFaceService.this.registerReceiver(mCaptureReceiver, filter);
		}

		@Override
		public void onDestroy() {
			// Stops queued ticks from invalidating a destroyed engine.
			mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
			CustomWatchFaceService.this.unregisterReceiver(mCaptureReceiver);
			super.onDestroy();
		}

		@Override
		public void onPropertiesChanged(Bundle properties) {
			super.onPropertiesChanged(properties);
			// Both flags default to false when the property is absent.
			mLowBitAmbient = properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, false);
			mBurnInProtection = properties.getBoolean(PROPERTY_BURN_IN_PROTECTION, false);
		}

		@Override
		public void onTimeTick() {
			super.onTimeTick();
			invalidate();
		}

		@Override
		public void onApplyWindowInsets(WindowInsets insets) {
			super.onApplyWindowInsets(insets);
			mIsRound = insets.isRound();
			invalidate();
		}

		@Override
		public void onAmbientModeChanged(boolean inAmbientMode) {
			super.onAmbientModeChanged(inAmbientMode);
			mAmbientMode = inAmbientMode;
			invalidate();
			updateTimer();
		}

		@Override
		public void onDraw(Canvas canvas, Rect bounds) {
			// Ambient state is refreshed on every draw, not only in the change callback.
			mAmbientMode = isInAmbientMode();
			service.onDrawScene(canvas);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);

			if (visible) {
				registerReceiver();

				/* Reset the time in case it changed while we weren't visible. */
				service.time.reset();
				invalidate();
			} else {
				unregisterReceiver();
			}
			/* Whether the timer should be running depends on whether we're visible (as well as whether we're in ambient mode), so we may need to start or stop the timer. */
			updateTimer();
		}

		/**
		 * Keeps register and unregister paired, since unregistering a receiver that is not
		 * registered throws.
		 */
		private boolean mRegisteredDateTimeChangedReceiver = false;
		private BroadcastReceiver mDateTimeChangedReceiver;

		private void registerReceiver(){
			if( !mRegisteredDateTimeChangedReceiver ) {
				mRegisteredDateTimeChangedReceiver = true;
				IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
				filter.addAction(Intent.ACTION_DATE_CHANGED);
				filter.addAction(Intent.ACTION_TIME_CHANGED);
				CustomWatchFaceService.this.registerReceiver(mDateTimeChangedReceiver, filter);
			}
		}
		private void unregisterReceiver(){
			if( mRegisteredDateTimeChangedReceiver ) {
				mRegisteredDateTimeChangedReceiver = false;
				CustomWatchFaceService.this.unregisterReceiver(mDateTimeChangedReceiver);
			}
		}

		/**
		 * Starts the {@link #mUpdateTimeHandler} timer if it should be running and isn't currently or stops it if it shouldn't be running but currently is.
		 */
		private void updateTimer() {
			// Pending ticks are dropped first so repeated calls never start two tick chains.
			mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
			if (shouldTimerBeRunning()) {
				mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
			}
		}

		/**
		 * Returns whether the {@link #mUpdateTimeHandler} timer should be running. The timer should only run when we're visible and in interactive mode.
		 */
		private boolean shouldTimerBeRunning() {
			return isVisible() && !isInAmbientMode();
		}

	}

}
