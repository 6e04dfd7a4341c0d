/*
 * Connects SignInActivity to its sign-in and sign-up layout. After the base binding runs, the
 * constructor stores 27 required views in the activity's fields and wires ten debounced click
 * listeners to the activity's handlers. It also resolves one colour resource into spanColor.
 * unbind() nulls those view fields, detaches each listener and then lets the base binding clear
 * its own part. Once the held target is null the binding is spent, so one instance serves one
 * bind/unbind cycle.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of SignInActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; it is non-null until the first unbind().
   */
  private SignInActivity target;
  /**
   * These ten hold the views that receive click listeners, so unbind() can detach them. Nine of
   * them share an id with a field bound above, such as backButton, confirmButton or rgpdCheckBox.
   * view2131297459 has no such field.
   */
  private View viewSigninBack;
  private View viewSigninClose;
  private View viewSignInConfirm;
  private View viewSignInCreateAccount;
  private View viewSignInForgotPassword;
  private View viewSignInGuest;
  private View view2131297459;
  private View viewSignUpNewsletterCheckBox;
  private View viewSignUpOver15AgeCheckBox;
  private View viewSignUpRgpdPoliciesCheckBox;

  /**
   * Each lookup throws if its id is missing from source or is of another class, and the message
   * carries the quoted field or method name, so every id below must exist in the layout that
   * SignInActivity binds.
   */
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mail = Utils.findRequiredViewAsType(source, R.id.sign_in_mail, "field 'mail'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.sign_in_password, "field 'password'", EditText.class);
    target.passwordConfirmation = Utils.findRequiredViewAsType(source, R.id.sign_in_password_confirm, "field 'passwordConfirmation'", EditText.class);
    target.passwordConfirmationContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_password_confirm_container, "field 'passwordConfirmationContainer'", RelativeLayout.class);
    target.passwordConfirmationContainerForPolicies = Utils.findRequiredViewAsType(source, R.id.sign_in_password_confirm_container_for_display_policies_first, "field 'passwordConfirmationContainerForPolicies'", LinearLayout.class);
    target.createAccountContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_create_account, "field 'createAccountContainer'", RelativeLayout.class);
    target.forgotPasswordContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_forgot_password, "field 'forgotPasswordContainer'", RelativeLayout.class);
    target.passwordPolicies = Utils.findRequiredViewAsType(source, R.id.sign_in_password_policies, "field 'passwordPolicies'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.signin_coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.sign_in_confirm, "field 'confirmButton'", Button.class);
    target.signUpNewsletterCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_up_newsletter_checkBox, "field 'signUpNewsletterCheckBox'", CheckBox.class);
    target.over15AgeCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_up_over_15_age_checkBox, "field 'over15AgeCheckBox'", CheckBox.class);
    target.rgpdCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_up_rgpd_policies_checkBox, "field 'rgpdCheckBox'", CheckBox.class);
    target.signUpPoliciesLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_policies, "field 'signUpPoliciesLayout'", LinearLayout.class);
    target.signUpSeparatorTextView = Utils.findRequiredViewAsType(source, R.id.sign_in_separator_for_sign_up_textview, "field 'signUpSeparatorTextView'", TextView.class);
    target.credentialContainer = Utils.findRequiredViewAsType(source, R.id.signin_credential_container, "field 'credentialContainer'", LinearLayout.class);
    target.explanationContainer = Utils.findRequiredViewAsType(source, R.id.signin_explanation, "field 'explanationContainer'", LinearLayout.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.sign_in_email_icon, "field 'emailIcon'", ImageView.class);
    target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.sign_in_password_icon, "field 'passwordIcon'", ImageView.class);
    target.confirmPasswordIcon = Utils.findRequiredViewAsType(source, R.id.sign_in_confirm_password_icon, "field 'confirmPasswordIcon'", ImageView.class);
    target.link_sign_in_up_container = Utils.findRequiredViewAsType(source, R.id.signin_linear_link, "field 'link_sign_in_up_container'", LinearLayout.class);
    target.linkSignContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_create_account_text_link_container, "field 'linkSignContainer'", RelativeLayout.class);
    target.linkSignTextview = Utils.findRequiredViewAsType(source, R.id.sign_in_create_account_text_link, "field 'linkSignTextview'", TextView.class);
    target.signUpRGPDTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_rgpd_policies_text, "field 'signUpRGPDTextView'", TextView.class);
    // backButton and guestLayout are bound as a plain View, so their layout elements may be of any
    // view class, while closeButton must be an ImageView.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.signin_back, "field 'backButton'", View.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.signin_close, "field 'closeButton'", ImageView.class);
    target.guestLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_guest, "field 'guestLayout'", View.class);
    // DebouncingOnClickListener ignores clicks that arrive before it re-arms on the main thread,
    // so a quick double tap on back calls onBackClicked only once.
    viewSigninBack = Utils.findRequiredView(source, R.id.signin_back, "method 'onBackClicked'");
    viewSigninBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    viewSigninClose = Utils.findRequiredView(source, R.id.signin_close, "method 'onCloseClicked'");
    viewSigninClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // The same debouncing keeps a double tap on confirm from calling onConfirmClicked twice in one
    // pass.
    viewSignInConfirm = Utils.findRequiredView(source, R.id.sign_in_confirm, "method 'onConfirmClicked'");
    viewSignInConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    viewSignInCreateAccount = Utils.findRequiredView(source, R.id.sign_in_create_account, "method 'onCreateAccountClicked'");
    viewSignInCreateAccount.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
      }
    });
    viewSignInForgotPassword = Utils.findRequiredView(source, R.id.sign_in_forgot_password, "method 'onForgotPasswordClicked'");
    viewSignInForgotPassword.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    viewSignInGuest = Utils.findRequiredView(source, R.id.sign_in_guest, "method 'onSignInGuest'");
    viewSignInGuest.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInGuest();
      }
    });
    // This view is found by the literal id in its name rather than by an R.id constant, so the
    // number must match a view in the built layout or the lookup throws. Its click calls
    // onSignLink.
    view2131297459 = Utils.findRequiredView(source, 2131297459, "method 'onSignLink'");
    view2131297459.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignLink();
      }
    });
    // The three check boxes get click listeners rather than checked-change listeners. Only a user
    // click or performClick reaches onSignUpNewsletter, onSignUpOver15Age or onSignUpRGPDPolicies;
    // a setChecked call from code toggles a box without notifying the activity.
    viewSignUpNewsletterCheckBox = Utils.findRequiredView(source, R.id.sign_up_newsletter_checkBox, "method 'onSignUpNewsletter'");
    viewSignUpNewsletterCheckBox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpNewsletter();
      }
    });
    viewSignUpOver15AgeCheckBox = Utils.findRequiredView(source, R.id.sign_up_over_15_age_checkBox, "method 'onSignUpOver15Age'");
    viewSignUpOver15AgeCheckBox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpOver15Age();
      }
    });
    viewSignUpRgpdPoliciesCheckBox = Utils.findRequiredView(source, R.id.sign_up_rgpd_policies_checkBox, "method 'onSignUpRGPDPolicies'");
    viewSignUpRgpdPoliciesCheckBox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpRGPDPolicies();
      }
    });

    // The colour is read once, at bind time, through the context of the source view, and
    // ContextCompat.getColor returns it as a packed ARGB int. A later change of resources reaches
    // spanColor only through a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.spanColor = ContextCompat.getColor(context, R.color.app__secondary_color);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so calling unbind() twice
    // clears the fields once and then throws "Bindings already cleared." on the second call.
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view fields are null; spanColor is an int and keeps its value.
    target.mail = null;
    target.password = null;
    target.passwordConfirmation = null;
    target.passwordConfirmationContainer = null;
    target.passwordConfirmationContainerForPolicies = null;
    target.createAccountContainer = null;
    target.forgotPasswordContainer = null;
    target.passwordPolicies = null;
    target.coordinatorLayout = null;
    target.confirmButton = null;
    target.signUpNewsletterCheckBox = null;
    target.over15AgeCheckBox = null;
    target.rgpdCheckBox = null;
    target.signUpPoliciesLayout = null;
    target.signUpSeparatorTextView = null;
    target.credentialContainer = null;
    target.explanationContainer = null;
    target.emailIcon = null;
    target.passwordIcon = null;
    target.confirmPasswordIcon = null;
    target.link_sign_in_up_container = null;
    target.linkSignContainer = null;
    target.linkSignTextview = null;
    target.signUpRGPDTextView = null;
    target.backButton = null;
    target.closeButton = null;
    target.guestLayout = null;
    // Removing each listener drops the reference that the view keeps to the captured activity, and
    // nulling each holder right after leaves the spent binding holding no views.
    viewSigninBack.setOnClickListener(null);
    viewSigninBack = null;
    viewSigninClose.setOnClickListener(null);
    viewSigninClose = null;
    viewSignInConfirm.setOnClickListener(null);
    viewSignInConfirm = null;
    viewSignInCreateAccount.setOnClickListener(null);
    viewSignInCreateAccount = null;
    viewSignInForgotPassword.setOnClickListener(null);
    viewSignInForgotPassword = null;
    viewSignInGuest.setOnClickListener(null);
    viewSignInGuest = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    viewSignUpNewsletterCheckBox.setOnClickListener(null);
    viewSignUpNewsletterCheckBox = null;
    viewSignUpOver15AgeCheckBox.setOnClickListener(null);
    viewSignUpOver15AgeCheckBox = null;
    viewSignUpRgpdPoliciesCheckBox.setOnClickListener(null);
    viewSignUpRgpdPoliciesCheckBox = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
