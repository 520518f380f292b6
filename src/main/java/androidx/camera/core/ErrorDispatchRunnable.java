/*
 * Runnable that delivers a stored error code, message and cause to an owner: an
 * ImageCapture.ImageCaptureRequest through its static b when kind is 0, and otherwise a
 * VideoCapture.VideoSavedListenerWrapper through its static b.
 */
package androidx.camera.core;

public final class ErrorDispatchRunnable implements Runnable {

	public final int kind;

	/**
	 * Its runtime type must match kind, because run() casts it without a check.
	 */
	public final Object owner;

	public final int errorCode;

	public final String message;


	public final Throwable cause;

	public ErrorDispatchRunnable(Object owner, int errorCode, String message, Throwable cause, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.errorCode = errorCode;
		this.message = message;
		this.cause = cause;
	}

	@Override
	public final void run() {
		switch (kind){
			case 0:
				ImageCapture.ImageCaptureRequest.b((ImageCapture.ImageCaptureRequest)this.owner, this.errorCode, this.message, this.cause); break;
			default:
				VideoCapture.VideoSavedListenerWrapper.b((VideoCapture.VideoSavedListenerWrapper)this.owner, this.errorCode, this.message, this.cause);
		}

	}
}
