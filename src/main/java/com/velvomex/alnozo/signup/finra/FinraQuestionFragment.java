/*
 * Backs a signup screen with three yes/no switches, each of which slides open a container of text
 * fields that must be filled when the switch is on. Measured container heights, shared by the
 * switch listeners, drive the expand animations, and every switch change updates the footer button
 * label. Tapping the button runs validation and then submit, which builds an investor-application
 * patch from the switch states and the visible answers. The patch is sent through the injected
 * service, and a response without error starts the client agreement activity. The pending request
 * lives in the injected composite subscription, which onDestroyView clears.
 */
package com.velvomex.alnozo.signup.finra;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.InvestorApplicationPatchBuilder;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.signup.ClientAgreementActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.HeightAnimation;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FinraQuestionFragment extends Fragment {
  /**
   * Holds the latest patch request so that submit can remove it from the composite before starting
   * another one.
   */
  Subscription patchSubscription;
  private Unbinder unbinder;
  /**
   * The natural height of each answer container, measured once in onCreateView; the expand
   * animations grow a container back to this value after it has been collapsed.
   */
  private int answer1ContainerHeight;
  private int answer2ContainerHeight;
  private int answer3ContainerHeight;

  @Inject InvestorApplicationsService applicationsService;
  @Inject CompositeSubscription compositeSubscription;
  @Inject AnalyticLogger analyticLogger;
  @Inject MixpanelLogger mixpanelLogger;

  @BindView(R.id.finra_question_item_switch_1) Switch question1Switch;
  @BindView(R.id.finra_question_item_switch_2) Switch question2Switch;
  @BindView(R.id.finra_question_item_switch_3) Switch question3Switch;
  @BindView(R.id.finra_question_item_1_answer_1) EditText question1AnswerText;
  @BindView(R.id.finra_question_item_2_answer_1) EditText question2Answer1Text;
  @BindView(R.id.finra_question_item_2_answer_2) EditText question2Answer2Text;
  @BindView(R.id.finra_question_item_3_answer_1) EditText question3AnswerText;
  @BindView(R.id.finra_question_item_footer_button) Button submitButton;
  @BindView(R.id.finra_question_answer_1_container) View answer1Container;
  @BindView(R.id.finra_question_answer_2_container) View answer2Container;
  @BindView(R.id.finra_question_answer_3_container) View answer3Container;

  public static FinraQuestionFragment newInstance() {
    return new FinraQuestionFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection has to run here, before onCreateView, because onCreateView logs through the
    // injected loggers and submit uses the service and the composite.
    App.getInstance().getAppComponent().inject(this);

    // Without this call the fragment does not receive the toolbar home item in
    // onOptionsItemSelected.
    setHasOptionsMenu(true);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_finra_question, container, false);

    // Binding must come before any use of the view fields below; the returned unbinder is kept so
    // onDestroyView can release those views.
    unbinder = ButterKnife.bind(this, view);

    analyticLogger.logScreenEvent("Reg Flow/FINRA Qs");
    mixpanelLogger.logEvent(
        "VerifyAccount", CollectionUtils.newMap("ScreenName", "AffiliationQs"));

    // Remember the full heights of the answer containers so they can be expanded later
    answer1Container.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    answer2Container.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    answer3Container.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // The heights are read before any listener can collapse a container and are never updated
    // afterwards, so later changes to a container's content do not change how far it expands.
    answer1ContainerHeight = answer1Container.getMeasuredHeight();
    answer2ContainerHeight = answer2Container.getMeasuredHeight();
    answer3ContainerHeight = answer3Container.getMeasuredHeight();

    // All three switch listeners follow one pattern: checking expands the matching container to
    // its remembered height, while unchecking collapses it and hides the soft keyboard, because a
    // field inside the collapsing container may still hold focus; both paths then refresh the
    // button label.
    question1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        HeightAnimation.expand(answer1Container, answer1ContainerHeight, 500);
      } else {
        HeightAnimation.collapse(answer1Container, 500);
        KeyboardUtils.hideSoftKeyboard(getActivity());
      }
      checkButtonStatus();
    });
    question2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        HeightAnimation.expand(answer2Container, answer2ContainerHeight, 500);
      } else {
        HeightAnimation.collapse(answer2Container, 500);
        KeyboardUtils.hideSoftKeyboard(getActivity());
      }
      checkButtonStatus();
    });
    question3Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        HeightAnimation.expand(answer3Container, answer3ContainerHeight, 500);
      } else {
        HeightAnimation.collapse(answer3Container, 500);
        KeyboardUtils.hideSoftKeyboard(getActivity());
      }
      checkButtonStatus();
    });

    // One button covers both the "none" and the "next" case; submit looks only at the switch
    // states, never at the label.
    submitButton.setOnClickListener((button1) -> {
      submit();
    });
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The home item is handed to the activity's back handling, so up navigation behaves
        // exactly like back.
        getActivity().onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // clear() unsubscribes a patch that is still pending, so its callback cannot start the next
    // activity after the view is gone, and it leaves the injected composite usable if the view is
    // created again.
    compositeSubscription.clear();
  }

  /**
   * The label reads "next" when any switch is on and "none of the above" when all three are off;
   * it is recomputed after every switch change.
   */
  private void checkButtonStatus() {
    if(question1Switch.isChecked() || question2Switch.isChecked() || question3Switch.isChecked()) {
      submitButton.setText(getString(R.string.next));
    } else {
      submitButton.setText(getString(R.string.none_of_the_above));
    }
  }

  /**
   * Only switched-on questions are checked. For question two the second field is checked only when
   * the first one is filled. missingValue keeps the hint of the last empty field found, so with
   * questions one and three both on and empty, the alert names question three's hint. An alert is
   * shown before false is returned.
   */
  private boolean isValid() {
    boolean isValid = true;
    String missingValue = "";
    if(question1Switch.isChecked() && question1AnswerText.getText().toString().isEmpty()) {
      isValid = false;
      missingValue = question1AnswerText.getHint().toString();
    }
    if(question2Switch.isChecked()) {
      if(question2Answer1Text.getText().toString().isEmpty()) {
        isValid = false;
        missingValue = question2Answer1Text.getHint().toString();
      } else if(question2Answer2Text.getText().toString().isEmpty()) {
        isValid = false;
        missingValue = question2Answer2Text.getHint().toString();
      }
    }

    if(question3Switch.isChecked() && question3AnswerText.getText().toString().isEmpty()) {
      isValid = false;
      missingValue = question3AnswerText.getHint().toString();
    }

    // Showing the alert requires the host activity to be a BaseActivity, otherwise the cast
    // throws.
    if(!isValid) {
      final MessageDialogFragment messageDialogFragment = AlertFactory.createAlert(getString(
              R.string.default_stash_alert),
              getString(R.string.alert_provide_information_format, missingValue));
      ((BaseActivity) getActivity()).presentFragment(messageDialogFragment);
    }

    return isValid;
  }

  /**
   * With all switches off, validation passes and the patch carries three false flags and no text.
   */
  private void submit() {
    if(isValid()) {
      InvestorApplicationPatchBuilder patchBuilder = new InvestorApplicationPatchBuilder();

      // Every flag is always set, true or false, but text is added only for switched-on questions,
      // so text left in a collapsed container is not sent.
      patchBuilder.setControlPerson(question1Switch.isChecked());
      if (question1Switch.isChecked()) {
        patchBuilder.setCompanySymbols(question1AnswerText.getText().toString());
      }

      patchBuilder.setPoliticallyExposed(question2Switch.isChecked());
      if (question2Switch.isChecked()) {
        patchBuilder.setPoliticalOrganization(question2Answer1Text.getText().toString());
        patchBuilder.setImmediateFamily(question2Answer2Text.getText().toString());
      }


      patchBuilder.setExchangeOrFinra(question3Switch.isChecked());

      if (question3Switch.isChecked()) {
        patchBuilder.setFirmName(question3AnswerText.getText().toString());
      }

      // In RxJava 1, remove also unsubscribes the earlier request, so after a double tap only the
      // newest request's callback stays alive.
      compositeSubscription.remove(patchSubscription);
      patchSubscription = applicationsService.patchInvestorApplication(patchBuilder)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                // Only a response without an error moves on to the client agreement screen; in any
                // other case the user stays on this screen.
                if(!response.hasError()) {
                  ClientAgreementActivity.startActivity(getContext());
                }
              });
      compositeSubscription.add(patchSubscription);
    }
  }
}
