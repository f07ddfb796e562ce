/*
 * Dagger members injector for CustodianRegistrationView. It supplies flow objects and views for
 * auto-stash, basic registration, citizenship, client agreement and first investment, plus the
 * home address view, dialog shower, fragment navigator, progress controller, the registration flow
 * itself and the app router. Each of the eighteen static methods assigns its argument to its own
 * field with no null check, so the calls do not depend on order.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianAutoStashFlow;
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianBasicRegistrationFlow;
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianFirstInvestmentFlow;
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview.CitizenshipFlowViewLateInit;
import com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlow;
import com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlowNavigator;
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl;
import com.velvomex.router.AppRouter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class RegistrationViewMembersInjector implements
        MembersInjector<CustodianRegistrationView> {

    /**
     * The FragmentActivity is stored in the activity field.
     */
    public static void injectFragmentManager(CustodianRegistrationView instance,
            FragmentActivity fragmentManager) {
        instance.activity = fragmentManager;
    }

    /**
     * Stores the concrete HomeAddressViewImpl class, not an interface, in addressFlowView.
     */
    public static void injectAddressFlowView(CustodianRegistrationView instance,
            HomeAddressViewImpl addressFlowView) {
        instance.addressFlowView = addressFlowView;
    }

    /**
     * Assigns the CustodianAutoStashFlow to the autoStashFlow field.
     */
    public static void injectRegistrationFlowHolder(CustodianRegistrationView instance,
            CustodianAutoStashFlow autoStashFlow) {
        instance.autoStashFlow = autoStashFlow;
    }

    /**
     * The auto-stash view is a CustodianIntentionView, the same type whose own dependency
     * ConfirmationViewMembersInjector sets.
     */
    public static void injectFlowView(CustodianRegistrationView instance,
            CustodianIntentionView autoStashFlowView) {
        instance.autoStashFlowView = autoStashFlowView;
    }

    public static void injectBasicFlow(CustodianRegistrationView instance,
            CustodianBasicRegistrationFlow basicRegistrationFlow) {
        instance.basicRegistrationFlow = basicRegistrationFlow;
    }

    /**
     * Assigns the CustodianBasicRegistrationView to basicRegistrationFlowView; no alert displayer
     * is set here.
     */
    public static void injectAlertHelper(CustodianRegistrationView instance,
            CustodianBasicRegistrationView basicRegistrationFlowView) {
        instance.basicRegistrationFlowView = basicRegistrationFlowView;
    }

    /**
     * Citizenship takes three fields: this flow, its CitizenshipFormState and a late-init flow
     * view.
     */
    public static void injectCitizenshipFlow(CustodianRegistrationView instance,
            CitizenshipFlow citizenshipFlow) {
        instance.citizenshipFlow = citizenshipFlow;
    }

    public static void injectCitizenshipModel(CustodianRegistrationView instance,
            CitizenshipFormState citizenshipFlowStateModel) {
        instance.citizenshipFlowStateModel = citizenshipFlowStateModel;
    }

    public static void injectCitizenshipFlowView(CustodianRegistrationView instance,
            CitizenshipFlowViewLateInit citizenshipFlowView) {
        instance.citizenshipFlowView = citizenshipFlowView;
    }

    /**
     * The client agreement flow and its ClientAgreementFlowNavigator go into separate fields.
     */
    public static void injectClientAgreementFlow(CustodianRegistrationView instance,
            ClientAgreementFlow clientAgreementFlow) {
        instance.clientAgreementFlow = clientAgreementFlow;
    }

    public static void injectClientAgreementFlowView(CustodianRegistrationView instance,
            ClientAgreementFlowNavigator clientAgreementFlowView) {
        instance.clientAgreementFlowView = clientAgreementFlowView;
    }

    /**
     * The DialogShower is kept as dialogLauncher.
     */
    public static void injectDialogHelper(CustodianRegistrationView instance,
            DialogShower dialogLauncher) {
        instance.dialogLauncher = dialogLauncher;
    }

    public static void injectFirstInvestmentFlow(CustodianRegistrationView instance,
            CustodianFirstInvestmentFlow firstInvestmentFlow) {
        instance.firstInvestmentFlow = firstInvestmentFlow;
    }

    /**
     * The first-investment view is a CustodianFirstInvestmentView, whose own dependencies
     * FlowViewMembersInjector sets.
     */
    public static void injectFirstInvestmentFlowView(CustodianRegistrationView instance,
            CustodianFirstInvestmentView firstInvestmentFlowView) {
        instance.firstInvestmentFlowView = firstInvestmentFlowView;
    }

    /**
     * Stores the FragmentNavigator in fragmentTransactionManager, the same field name the other
     * view injectors here use.
     */
    public static void injectActivityUtils(CustodianRegistrationView instance,
            FragmentNavigator activityUtils) {
        instance.fragmentTransactionManager = activityUtils;
    }

    /**
     * The InlineProgressController is stored as loaderView, as in the dialog and first-investment
     * injectors.
     */
    public static void injectProgress(CustodianRegistrationView instance,
            InlineProgressController loader) {
        instance.loaderView = loader;
    }

    /**
     * Stores the top-level CustodianRegistrationFlow, the same type injected into
     * CustodianCongratulatePresenter.
     */
    public static void injectRegistrationFlow(CustodianRegistrationView instance,
            CustodianRegistrationFlow registrationFlow) {
        instance.registrationFlow = registrationFlow;
    }

    /**
     * Assigns the AppRouter to the router field.
     */
    public static void injectRouter(CustodianRegistrationView instance, AppRouter router) {
        instance.router = router;
    }
}
