/*
 * Splash screen that shows the service name and app version and follows SplashPresenter through
 * login. Its SplashView methods switch the header text and the auth, retry and registration
 * buttons. The auth and retry buttons both call verifyAuthStatus(true) on the presenter. While
 * work runs, five blocks fade in one after another in a loop. Each of five cloned animators starts
 * the next when it ends, and the last one clears all five and restarts the first. onResume starts
 * the loop and onPause stops it.
 */
package com.ot.taxi48c.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.ot.taxi48c.R;
import com.ot.taxi48c.databinding.ASplashBinding;
import com.ot.taxi48c.ui.main.AMain;
import com.ot.taxi48c.ui.registration.ARegistration;

import net.zalsalio.generics.MvpActivity;

public class ASplash extends MvpActivity<SplashView, SplashPresenter, ASplashBinding> implements SplashView {

	/**
	 * Request code for the registration screen started from btnRegistration.
	 */
	private static final int REQUEST_CODE_REGISTRATION = 1;
	private ObjectAnimator[] animators;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mBinding.btnRegistration.setVisibility(View.GONE);
		mBinding.btnRetry.setVisibility(View.GONE);
		mBinding.btnAuth.setVisibility(View.GONE);
		// Read from the presenter's injected Service; SplashPresenter injects in its constructor,
		// so the field is set once onCreatePresenter has run.
		mBinding.tvServer.setText(getPresenter().service.getName());
		// If the package lookup throws NameNotFoundException, tvVersion keeps its layout text.
		try {
			mBinding.tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		// Both auth and retry force the check, so authentication starts even when autologin is
		// off.
		mBinding.btnAuth.setOnClickListener(view -> getPresenter().verifyAuthStatus(true));
		mBinding.btnRetry.setOnClickListener(view -> getPresenter().verifyAuthStatus(true));
		mBinding.btnRegistration.setOnClickListener(view -> startActivityForResult(new Intent(this, ARegistration.class), REQUEST_CODE_REGISTRATION));
		mBinding.ivCallService.setOnClickListener(view -> callService());
		// Every clone shares this 500 ms fade from 0 to 1 alpha and starts aimed at block1;
		// startAnimation retargets each clone to its own block.
		ObjectAnimator fadeTemplate = ObjectAnimator.ofFloat(getBinding().block1, "alpha", 0f, 1f);
		fadeTemplate.setDuration(500);
		animators = new ObjectAnimator[]{
				fadeTemplate.clone(),
				fadeTemplate.clone(),
				fadeTemplate.clone(),
				fadeTemplate.clone(),
				fadeTemplate.clone()
		};
	}

	private void callService() {
		// ACTION_DIAL opens the dialer with the service phone filled in; the user still places the
		// call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getPresenter().service.getPhone())));
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAnimation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume starts the loop again.
		stopAnimation();
	}

	private void startAnimation() {
		// A visible progress view doubles as the "animation running" flag. A loop left running
		// behind a hidden progress view is stopped first, so a repeat call never adds a second set
		// of listeners.
		if (getBinding().progress.getVisibility() == View.VISIBLE) {
			return;
		}

		stopAnimation();
		getBinding().progress.setVisibility(View.VISIBLE);
		// Chain order is block1 to block5, each fade starting when the one before ends.
		animators[0].setTarget(getBinding().block1);
		animators[0].addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				animators[1].start();
			}
		});
		animators[1].setTarget(getBinding().block2);
		animators[1].addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				animators[2].start();
			}
		});
		animators[2].setTarget(getBinding().block3);
		animators[2].addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				animators[3].start();
			}
		});
		animators[3].setTarget(getBinding().block4);
		animators[3].addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				animators[4].start();
			}
		});
		animators[4].setTarget(getBinding().block5);
		animators[4].addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// All five blocks go back to transparent before the first fade restarts, so each
				// cycle of 5 × 500 ms = 2.5 s fills in from empty.
				getBinding().block1.setAlpha(0);
				getBinding().block2.setAlpha(0);
				getBinding().block3.setAlpha(0);
				getBinding().block4.setAlpha(0);
				getBinding().block5.setAlpha(0);
				animators[0].start();
			}
		});
		animators[0].start();
	}

	@Override
	protected SplashPresenter onCreatePresenter() {
		return new SplashPresenter();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any permission result calls this activity's own verifyAuthStatus, which only resets the
		// buttons and header; it makes no presenter call.
		verifyAuthStatus();
	}

	@Override
	public void proceedToMain() {
		startActivity(new Intent(this, AMain.class));
		// Finishes the splash so back from the main screen does not return here.
		ActivityCompat.finishAfterTransition(this);
	}

	@Override
	public void verifyAuthStatus() {
		// startAnimation treats a visible progress view as a running loop, so after this line the
		// next startAnimation call returns at once.
		mBinding.progress.setVisibility(View.VISIBLE);
		mBinding.btnRetry.setVisibility(View.GONE);
		mBinding.btnRegistration.setVisibility(View.GONE);
		mBinding.btnAuth.setVisibility(View.GONE);
		mBinding.tvHeader.setText(R.string.a_splash_accessing_service);
	}

	@Override
	public void showAuthButton() {
		// INVISIBLE keeps the progress view's space in the layout, and since startAnimation checks
		// only for VISIBLE, its next call runs again.
		mBinding.progress.setVisibility(View.INVISIBLE);
		mBinding.tvHeader.setText(R.string.auth);
		mBinding.btnAuth.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDatabaseCheck() {
	}

	@Override
	public void beginAuth() {
		// Starts the fade loop unless progress is already visible.
		startAnimation();
		mBinding.btnRetry.setVisibility(View.GONE);
		mBinding.btnRegistration.setVisibility(View.GONE);
		mBinding.tvHeader.setText(R.string.authorization);
	}

	@Override
	public void failAuth(String message) {
		mBinding.progress.setVisibility(View.INVISIBLE);
		mBinding.btnRetry.setVisibility(View.VISIBLE);
		mBinding.tvHeader.setText(message);
	}

	@Override
	public void showRegistrationOptions() {
		mBinding.tvHeader.setText(R.string.a_splash_client_not_found);
		mBinding.btnRegistration.setVisibility(View.VISIBLE);
		// Ends the loop and hides progress, as the screen now waits for the user to choose
		// registration.
		stopAnimation();
		mBinding.btnAuth.setVisibility(View.GONE);
	}

	private void stopAnimation() {
		// Hiding progress lets the next startAnimation call run again. The listeners go first, as a
		// cancelled fade would otherwise start the next block.
		getBinding().progress.setVisibility(View.GONE);
		for (ObjectAnimator animator : animators) {
			((View) animator.getTarget()).setAlpha(0);
			animator.removeAllListeners();
			animator.cancel();
		}
	}

	@Override
	public void startFetchDb() {
		mBinding.btnAuth.setVisibility(View.GONE);
		mBinding.btnRetry.setVisibility(View.GONE);
		// Like verifyAuthStatus, this marks progress VISIBLE, so startAnimation will not start the
		// loop on top of it.
		mBinding.progress.setVisibility(View.VISIBLE);
		mBinding.tvHeader.setText(R.string.loading_streets);
	}

	@Override
	public void failDatabase() {
		// Shows the retry button, whose click calls verifyAuthStatus(true) and runs the whole
		// sequence again.
		mBinding.progress.setVisibility(View.INVISIBLE);
		mBinding.tvHeader.setText(R.string.unable_to_receive_general_data);
		mBinding.btnRetry.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.a_splash;
	}

}
