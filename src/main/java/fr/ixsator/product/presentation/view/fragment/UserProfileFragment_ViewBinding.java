/*
 * Wires the profile screen's views and tap handlers into a UserProfileFragment. The constructor
 * stores 25 looked-up views in fragment fields. It then looks up ten clickable views, keeps them
 * here and attaches to each a debouncing listener that calls one fragment method. The home and
 * work rows share the handler onOtherItemClicked. unbind nulls the fragment fields, detaches each
 * listener and drops the kept views, and throws if it runs a second time.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of UserProfileFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which uses null to mark the binding as
   * already cleared.
   */
  private UserProfileFragment target;
  /**
   * Each of these ten ids is also looked up above as a fragment field, so each view is referenced
   * twice. This copy exists only so unbind can remove the listener.
   */
  private View viewUserProfileEmailContainer;
  private View viewUserProfileHomeAddressActionEdit;
  private View viewUserProfileEmailActionCheck;
  private View viewUserProfileEmailActionEdit;
  private View viewUserProfileWorkContainer;
  private View viewUserProfileHomeContainer;
  private View viewUserProfilePasswordActionCheck;
  private View viewUserProfilePasswordActionEdit;
  private View viewUserProfilePasswordContainer;
  private View viewUserProfileWorkAddressActionEdit;

  /**
   * source must be the fragment's inflated layout. Each lookup is required, so a missing id or a
   * wrong view class throws an exception naming the field or handler. The fields assigned before
   * the failure stay set.
   */
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.user_profile_fragment_home_address, "field 'homeAddress'", TextView.class);
    target.homeCityAddress = Utils.findRequiredViewAsType(source, R.id.user_profile_fragment_home_address_city, "field 'homeCityAddress'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.user_profile_fragment_work_address, "field 'workAddress'", TextView.class);
    target.workCityAddress = Utils.findRequiredViewAsType(source, R.id.user_profile_fragment_work_address_city, "field 'workCityAddress'", TextView.class);
    target.requestContainer = Utils.findRequiredViewAsType(source, R.id.user_profile_request_container, "field 'requestContainer'", LinearLayout.class);
    // emailField and passwordField are checked only as TextView, while emailEdit, oldPassword and
    // newPassword must be EditText; a layout that swaps them fails the class check.
    target.emailField = Utils.findRequiredViewAsType(source, R.id.user_profile_email_text, "field 'emailField'", TextView.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.user_profile_password_text, "field 'passwordField'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.user_profile_email_edit, "field 'emailEdit'", EditText.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.user_profile_password_old, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.user_profile_password_new, "field 'newPassword'", EditText.class);
    target.passwordEditIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_password_action_edit, "field 'passwordEditIcon'", ImageView.class);
    target.passwordCheckIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_password_action_check, "field 'passwordCheckIcon'", ImageView.class);
    target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_password_icon, "field 'passwordIcon'", ImageView.class);
    target.emailEditIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_email_action_edit, "field 'emailEditIcon'", ImageView.class);
    target.emailCheckIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_email_action_check, "field 'emailCheckIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_email_icon, "field 'emailIcon'", ImageView.class);
    // passwordItem and emailItem are the same views that get the click listeners below, so the
    // fragment can change their state while taps still reach the bound handlers.
    target.passwordItem = Utils.findRequiredViewAsType(source, R.id.user_profile_password_container, "field 'passwordItem'", RelativeLayout.class);
    target.emailItem = Utils.findRequiredViewAsType(source, R.id.user_profile_email_container, "field 'emailItem'", RelativeLayout.class);
    target.fragmentView = Utils.findRequiredViewAsType(source, R.id.user_profil_fragment_container, "field 'fragmentView'", LinearLayout.class);
    target.homeItem = Utils.findRequiredViewAsType(source, R.id.user_profile_home_container, "field 'homeItem'", RelativeLayout.class);
    target.homeAddressEditIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_home_address_action_edit, "field 'homeAddressEditIcon'", ImageView.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_home_icon, "field 'homeIcon'", ImageView.class);
    target.workItem = Utils.findRequiredViewAsType(source, R.id.user_profile_work_container, "field 'workItem'", RelativeLayout.class);
    target.workAddressEditIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_work_address_action_edit, "field 'workAddressEditIcon'", ImageView.class);
    target.workIcon = Utils.findRequiredViewAsType(source, R.id.user_profile_work_icon, "field 'workIcon'", ImageView.class);
    // The email row is both emailItem and this click target; a tap calls onEmailItemClicked,
    // separate from the edit and check icons, which have their own handlers.
    viewUserProfileEmailContainer = Utils.findRequiredView(source, R.id.user_profile_email_container, "method 'onEmailItemClicked'");
    // The debouncing listener drops a tap that comes before the main thread re-enables clicks.
    // That state is shared by all debounced listeners, so a quick double tap runs only one
    // handler.
    viewUserProfileEmailContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls through the captured final parameter, so it keeps reaching the
        // fragment until unbind removes it.
        target.onEmailItemClicked();
      }
    });
    viewUserProfileHomeAddressActionEdit = Utils.findRequiredView(source, R.id.user_profile_home_address_action_edit, "method 'onHomeAddressEditClicked'");
    viewUserProfileHomeAddressActionEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeAddressEditClicked();
      }
    });
    // The email check and edit icons are separate views with separate handlers; this one calls
    // onMailCheckClicked and the next calls onMailEditClicked.
    viewUserProfileEmailActionCheck = Utils.findRequiredView(source, R.id.user_profile_email_action_check, "method 'onMailCheckClicked'");
    viewUserProfileEmailActionCheck.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailCheckClicked();
      }
    });
    viewUserProfileEmailActionEdit = Utils.findRequiredView(source, R.id.user_profile_email_action_edit, "method 'onMailEditClicked'");
    viewUserProfileEmailActionEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailEditClicked();
      }
    });
    // The work and home rows both call onOtherItemClicked with no argument, so the fragment cannot
    // tell from the call which row was tapped.
    viewUserProfileWorkContainer = Utils.findRequiredView(source, R.id.user_profile_work_container, "method 'onOtherItemClicked'");
    viewUserProfileWorkContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherItemClicked();
      }
    });
    viewUserProfileHomeContainer = Utils.findRequiredView(source, R.id.user_profile_home_container, "method 'onOtherItemClicked'");
    viewUserProfileHomeContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherItemClicked();
      }
    });
    // The password icons follow the same pattern as the email ones: check calls
    // onPasswordCheckClicked, edit calls onPasswordEditClicked, and the row calls
    // onPasswordItemClicked.
    viewUserProfilePasswordActionCheck = Utils.findRequiredView(source, R.id.user_profile_password_action_check, "method 'onPasswordCheckClicked'");
    viewUserProfilePasswordActionCheck.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordCheckClicked();
      }
    });
    viewUserProfilePasswordActionEdit = Utils.findRequiredView(source, R.id.user_profile_password_action_edit, "method 'onPasswordEditClicked'");
    viewUserProfilePasswordActionEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordEditClicked();
      }
    });
    viewUserProfilePasswordContainer = Utils.findRequiredView(source, R.id.user_profile_password_container, "method 'onPasswordItemClicked'");
    viewUserProfilePasswordContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordItemClicked();
      }
    });
    viewUserProfileWorkAddressActionEdit = Utils.findRequiredView(source, R.id.user_profile_work_address_action_edit, "method 'onWorkAddressEditClicked'");
    viewUserProfileWorkAddressActionEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkAddressEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it first makes a second unbind throw
    // IllegalStateException before anything is cleared again.
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that touches these fields gets a NullPointerException
    // instead of using a view from a destroyed layout.
    target.homeAddress = null;
    target.homeCityAddress = null;
    target.workAddress = null;
    target.workCityAddress = null;
    target.requestContainer = null;
    target.emailField = null;
    target.passwordField = null;
    target.emailEdit = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.passwordEditIcon = null;
    target.passwordCheckIcon = null;
    target.passwordIcon = null;
    target.emailEditIcon = null;
    target.emailCheckIcon = null;
    target.emailIcon = null;
    target.passwordItem = null;
    target.emailItem = null;
    target.fragmentView = null;
    target.homeItem = null;
    target.homeAddressEditIcon = null;
    target.homeIcon = null;
    target.workItem = null;
    target.workAddressEditIcon = null;
    target.workIcon = null;
    // Each listener is removed before its reference is dropped. Otherwise the view would keep a
    // listener that reaches the fragment through the captured target, even after the fragment
    // fields are null.
    viewUserProfileEmailContainer.setOnClickListener(null);
    viewUserProfileEmailContainer = null;
    viewUserProfileHomeAddressActionEdit.setOnClickListener(null);
    viewUserProfileHomeAddressActionEdit = null;
    viewUserProfileEmailActionCheck.setOnClickListener(null);
    viewUserProfileEmailActionCheck = null;
    viewUserProfileEmailActionEdit.setOnClickListener(null);
    viewUserProfileEmailActionEdit = null;
    viewUserProfileWorkContainer.setOnClickListener(null);
    viewUserProfileWorkContainer = null;
    viewUserProfileHomeContainer.setOnClickListener(null);
    viewUserProfileHomeContainer = null;
    viewUserProfilePasswordActionCheck.setOnClickListener(null);
    viewUserProfilePasswordActionCheck = null;
    viewUserProfilePasswordActionEdit.setOnClickListener(null);
    viewUserProfilePasswordActionEdit = null;
    viewUserProfilePasswordContainer.setOnClickListener(null);
    viewUserProfilePasswordContainer = null;
    viewUserProfileWorkAddressActionEdit.setOnClickListener(null);
    viewUserProfileWorkAddressActionEdit = null;
  }
}
