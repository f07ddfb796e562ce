/*
 * Reports what the device camera offers: whether a camera exists, whether torch flash is listed,
 * whether a CameraOption is supported, and which focus modes are available. Each query reads a
 * CameraParameters and answers false, or the shared all-false defaultFocusModes, when the
 * parameters or their lists are null. Package-manager checks use the application Context kept by
 * the constructor.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import java.util.List;

// Utility for interrogating camera features.
class CameraCapabilities {

	/**
	 * Read-only after construction: flags holds auto, continuous-video, continuous-picture,
	 * infinity and fixed at indices 0 to 4, and each getter reads its matching slot.
	 */
	static class FocusModes {
		
		private boolean[] flags = new boolean[5];
		
		private boolean getFlag(int index) {
			return flags[index];
		}
		
		boolean isAuto() {
			return getFlag(0); 
		}

		boolean isFixed() {
			return getFlag(4); 
		}

		boolean isInfinity() {
			return getFlag(3); 
		}
		
		boolean isContinuousPicture() {
			return getFlag(2); 
		}

		boolean isContinuousVideo() {
			return getFlag(1); 
		}

		FocusModes(boolean auto, boolean continuousVideo, 
				boolean continuousPicture, boolean infinity, boolean fixed) {
			setFlag(0, auto);
			setFlag(1, continuousVideo);
			setFlag(2, continuousPicture);
			setFlag(3, infinity);
			setFlag(4, fixed);
		}
		
		private void setFlag(int index, boolean value) {
			flags[index] = value;
		}
		
	}
	
	/**
	 * Shared all-false instance that getFocusModes returns whenever no focus list can be read, so
	 * separate callers may receive this same object.
	 */
	public static FocusModes defaultFocusModes;
	
	static {
		defaultFocusModes = new FocusModes(false, false, false, false, false);
	}
	
	private Context context;
	
	boolean hasCamera() {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}
	
	boolean hasTorch(CameraParameters params) {
		if (params != null) {
			try {
				// A null list of flash modes makes this loop throw; the exception is caught below
				// and the method answers false.
				for (String supportedTorchState : (List<String>) params.getSupportedFlashModes()) {
					if (Camera.Parameters.FLASH_MODE_TORCH.equals(supportedTorchState)) {
						return true;
					}
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	boolean supports(CameraParameters params, CameraOption option) {
		if (params != null) {
			List<CameraOption> supportedCameraOptions = params.getSupportedOptions();
			// A null or empty option list counts as unsupported, so the answer is false.
			if (supportedCameraOptions != null && supportedCameraOptions.size() != 0) {
				return supportedCameraOptions.contains(option);
			}
		}
		return false;
	}
	
	CameraCapabilities(Context context) {
		// Stores the application context of the one passed in, not the caller's context itself.
		this.context = context.getApplicationContext();
	}
	
	FocusModes getFocusModes(CameraParameters params, int cameraId) {
		FocusModes focusModes = defaultFocusModes;
		if (params != null) {
			List<String> nameValuePairs = params.getSupportedFocusModes();
			if (nameValuePairs != null) {
				boolean auto = nameValuePairs.contains("auto");
				// When the list lacks "auto", only camera 0 falls back to the device autofocus
				// feature; other camera ids keep false.
				if (!auto && cameraId == 0) {
					auto = context.getPackageManager().hasSystemFeature(
							PackageManager.FEATURE_CAMERA_AUTOFOCUS);
				}
				boolean continuousVideo = nameValuePairs.contains("continuous-video");
				boolean continuousPicture = nameValuePairs.contains("continuous-picture");
				boolean fixed = nameValuePairs.contains("fixed");
				boolean infinity = nameValuePairs.contains("infinity");
				
				// Arguments follow the constructor order (auto, continuous-video,
				// continuous-picture, infinity, fixed), which differs from the order the modes
				// were read.
				focusModes = new FocusModes(auto, continuousVideo, continuousPicture, infinity, fixed);
			}
		}
		return focusModes;
	}
	
}
