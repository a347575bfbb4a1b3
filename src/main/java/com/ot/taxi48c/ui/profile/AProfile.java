/*
 * Profile screen that shows the stored client's name, phone number and status labels, and lets the
 * user rename themselves or remove their registration. Every edit to the name rebuilds the options
 * menu, so the Save item shows only while the text differs from the stored name. Save passes the
 * new name to the presenter, which calls onSaved when it succeeds. Removing the registration first
 * asks for confirmation, and the presenter then calls onSuccess. The screen's result is RESULT_OK
 * by default and becomes RESULT_FIRST_USER only after a removal.
 */
package com.ot.taxi48c.ui.profile;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AProfileBinding;
import com.ot.taxi48c.ui.profile.presenter.ProfilePresenter;
import com.ot.taxi48c.ui.profile.view.ProfileView;
import com.ot.taxi48c.utils.WrappedTextWatcher;

import net.zalsalio.generics.ToolbarActivity;

public class AProfile extends ToolbarActivity<ProfileView, ProfilePresenter, AProfileBinding> implements ProfileView {

	public AProfile() {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.profile, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(R.string.a_profile_title);

		// A blocked client sees the blocked notice instead of the remove-registration link,
		// because these two lines always set opposite visibilities.
		getBinding().tvRemoveRegistration.setVisibility(getPresenter().getClient().isBlocked() ? View.GONE : View.VISIBLE);
		getBinding().tvYouAreBlocked.setVisibility(getPresenter().getClient().isBlocked() ? View.VISIBLE : View.GONE);
		getBinding().etProfileName.setText(getPresenter().getClient().getName());
		// Calling invalidateOptionsMenu on each text change makes onPrepareOptionsMenu check the
		// Save item's visibility again.
		getBinding().etProfileName.addTextChangedListener(new WrappedTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				invalidateOptionsMenu();
				super.onTextChanged(s, start, before, count);
			}
		});
		getBinding().etProfilePhone.setText(getPresenter().getClient().getPhoneNumber());
		// A status label is drawn in secondary_text when the client lacks that field. For example,
		// a null client id greys out tvClient. The VIP check works the other way round, using
		// primary_text when isVip is true.
		getBinding().tvClient.setTextColor(getResources().getColor(getPresenter().getClient().getClientId() == null ? R.color.secondary_text : R.color.primary_text));
		getBinding().tvTicketedClient.setTextColor(getResources().getColor(getPresenter().getClient().getDefaultTicket() == null ? R.color.secondary_text : R.color.primary_text));
		getBinding().tvVip.setTextColor(getResources().getColor(getPresenter().getClient().isVip() ? R.color.primary_text : R.color.secondary_text));

		// This is the default result for a normal exit. onSuccess later replaces it after a
		// registration is removed.
		setResult(RESULT_OK);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.a_profile;
	}

	@Override
	protected Toolbar getToolbar() {
		return getBinding().toolbar;
	}

	@Override
	protected ProfilePresenter onCreatePresenter() {
		ProfilePresenter presenter = new ProfilePresenter();
		App.component.inject(presenter);
		return presenter;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Save is visible only when the typed text differs exactly from the stored name, case
		// included. With a stored name "Ann", the text "Ann" hides Save and "Anna" shows it.
		menu.findItem(R.id.itmSave).setVisible(!getPresenter().getClient().getName().equals(getBinding().etProfileName.getText().toString()));
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.itmSave) {
			getPresenter().onSaveName(getBinding().etProfileName.getText().toString());
		}
		return super.onOptionsItemSelected(item);
	}

	public void clickRemoveRegistration(View view) {
		askToRemoveReg();
	}

	private void askToRemoveReg() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.a_profile_remove_registration_question)
				.setPositiveButton(R.string.yes, (dialog, which) -> getPresenter().removeRegistration())
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	@Override
	public void onSuccess() {
		// RESULT_FIRST_USER tells the caller that the registration was removed, as opposed to the
		// RESULT_OK set in onCreate.
		setResult(RESULT_FIRST_USER);
		ActivityCompat.finishAfterTransition(this);
	}

	@Override
	public void onSaved() {
		ActivityCompat.finishAfterTransition(this);
	}
}
