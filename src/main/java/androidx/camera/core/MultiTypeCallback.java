/*
 * Acts as a Function, an Interpolator and a pay-event callback, all steered by one kind field.
 * apply sends a List to ImageCapture.k for kind 0, a Boolean to ImageCapture.g for kind 1 and a
 * CameraX to ProcessCameraProvider.a otherwise; getInterpolation maps kinds 3 to 8 to six
 * Transition helpers and any other kind to Transition.b.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.util.List;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class MultiTypeCallback  implements Function, Interpolator, IUserSysEvent.IPayEventCallback {

	 @Override
	 public void onPayOk(boolean isVipMember) {

	 }



	/**
	 * Both switches read this value; for example kind 2 sends apply to ProcessCameraProvider.a and
	 * getInterpolation to Transition.b, since both fall to their defaults.
	 */
	public final int kind;

	public MultiTypeCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object param) {
		Object result;
		switch (kind) {
			case 0:
				result = ImageCapture.k((List)param);
				break;
            case 1:
				result = ImageCapture.g((Boolean)param);
				break;
			default:
				result = ProcessCameraProvider.a((CameraX)param);
		}

		return result;
	}





	@Override
	public float getInterpolation(float v) {
		float result;
		switch (kind) {
			case 3:
				result = Transition.a(v); break;
			case 4:
				result = Transition.h(v); break;
			case 5:
				result = Transition.f(v); break;
			case 6:
				result = Transition.e(v); break;
			case 7:
				result = Transition.c(v); break;
			case 8:
				result = Transition.g(v); break;
			default:
				result = Transition.b(v);
		}
		return result;
	}
}
