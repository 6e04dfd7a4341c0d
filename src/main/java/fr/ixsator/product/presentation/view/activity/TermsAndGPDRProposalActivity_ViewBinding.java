/*
 * Binds the checkbox and continue button of the terms screen and attaches their listeners. A
 * change in the checkbox forwards its checked state to onAcceptChecked, and a click on the button
 * calls onContinueClicked. Unbind clears the fields and removes both listeners before the base
 * binding clears its own.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of TermsAndGPDRProposalActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class TermsAndGPDRProposalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TermsAndGPDRProposalActivity target;
  private View viewTermsProposalAccept;
  private View viewTermsProposalContinue;

  public TermsAndGPDRProposalActivity_ViewBinding(final TermsAndGPDRProposalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.acceptCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_proposal__accept, "field 'acceptCheckBox'", CheckBox.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.terms_proposal__continue, "field 'continueButton'", Button.class);
    // The same id is looked up a second time as a plain View, to carry the listener; the cast
    // below requires it to be a CompoundButton.
    viewTermsProposalAccept = Utils.findRequiredView(source, R.id.terms_proposal__accept, "method 'onAcceptChecked'");
    ((CompoundButton) viewTermsProposalAccept).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state is passed through unchanged.
        target.onAcceptChecked(p1);
      }
    });
    viewTermsProposalContinue = Utils.findRequiredView(source, R.id.terms_proposal__continue, "method 'onContinueClicked'");
    // The debouncing listener drops extra clicks that arrive within the same frame, so continue
    // does not navigate twice from a double tap.
    viewTermsProposalContinue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TermsAndGPDRProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing both listeners stops a late tap from reaching a target whose fields are already
    // null.
    target.acceptCheckBox = null;
    target.continueButton = null;
    ((CompoundButton) viewTermsProposalAccept).setOnCheckedChangeListener(null);
    viewTermsProposalAccept = null;
    viewTermsProposalContinue.setOnClickListener(null);
    viewTermsProposalContinue = null;

    super.unbind();
  }
}
