/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views. A
 * static SparseIntArray turns each R.layout id into a dense local number from 1 to 272.
 * getDataBinder switches on that number, checks the root view's tag string and builds the matching
 * binding class; numbers above 50 are passed to four static range helpers. A second getDataBinder
 * overload does the same for the layouts whose binding classes take an array of root views.
 * getLayoutId runs the reverse path, from a tag string through LayoutTagMap back to the R.layout
 * id, and collectDependencies adds the base-adapters mapper. Both tables are filled in static
 * initializers, and the shown code only reads them afterwards.
 */
package com.telnodor.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountInfoRowBinding;
import app.databinding.AccountItemActionBinding;
import app.databinding.AccountItemSpendingInfoContentBinding;
import app.databinding.AccountListItemBinding;
import app.databinding.AccountListSimpleItemBinding;
import app.databinding.AccountPreferencesAdapterBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityOnboardingBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.AddDependentFormBinding;
import app.databinding.AdapterAccountDetailsMenuItemBinding;
import app.databinding.AdapterRepaymentAccountActivityBinding;
import app.databinding.AdapterRepaymentAccountActivityDateBinding;
import app.databinding.BillPayItemBinding;
import app.databinding.CalendarDaysViewBinding;
import app.databinding.CalendarHeaderViewBinding;
import app.databinding.CalendarItemViewBinding;
import app.databinding.CalendarMonthsViewBinding;
import app.databinding.CalendarYearsViewBinding;
import app.databinding.FragmentCareTypeSearchBinding;
import app.databinding.ChartFundingCalculatorBalanceCostsBinding;
import app.databinding.ContributionByYearBinding;
import app.databinding.ContributionPerPayCheckBinding;
import app.databinding.ContributionSummaryBinding;
import app.databinding.DatePickerViewBinding;
import app.databinding.DatePickerViewTabletBinding;
import app.databinding.DialogListItemBinding;
import app.databinding.DrugOrderSavingsTemplateBinding;
import app.databinding.DrugSearchItemBinding;
import app.databinding.DrugSelectableItemBinding;
import app.databinding.FaqItemBinding;
import app.databinding.QuanoTixAllInsurancesFragmentBinding;
import app.databinding.QuanoTixAllInsurancesItemContentBinding;
import app.databinding.QuanoTixAllInsurancesItemHeaderBinding;
import app.databinding.QuanoTixFragmentBinding;
import app.databinding.FindCareSearchFragmentBinding;
import app.databinding.FormWithdrawalAccountBinding;
import app.databinding.FragmentAboutUsBinding;
import app.databinding.FragmentAccountActivityBinding;
import app.databinding.FragmentAccountActivityDetailsBinding;
import app.databinding.FragmentAccountActivitySummaryBinding;
import app.databinding.FragmentAccountContributionsBinding;
import app.databinding.FragmentAccountDetailsBinding;
import app.databinding.FragmentAccountDetailsMenuBinding;
import app.databinding.FragmentAccountDetailsTabletBinding;
import app.databinding.FragmentAccountHsaAdvanceBinding;
import app.databinding.FragmentAccountInvestmentsBinding;
import app.databinding.FragmentAccountInvestmentsTabletBinding;
import app.databinding.FragmentAccountListBinding;
import app.databinding.FragmentAccountMenuBinding;
import app.databinding.FragmentAccountPreferencesAutoPaymentBinding;
import app.databinding.FragmentAccountPreferencesAutoReimbursementBinding;
import app.databinding.FragmentAccountPreferencesBinding;
import app.databinding.FragmentAccountValidationBinding;
import app.databinding.FragmentAccountsBinding;
import app.databinding.FragmentAddDependentAccountsBinding;
import app.databinding.FragmentAddPrescriptionBinding;
import app.databinding.FragmentAlertDialogActionItemBinding;
import app.databinding.FragmentAlertDialogBinding;
import app.databinding.FragmentAttachReceiptConfirmationBinding;
import app.databinding.FragmentBaseDateSelectableBindingImpl;
import app.databinding.FragmentBillPayItemDetailsBinding;
import app.databinding.FragmentBillPayListBinding;
import app.databinding.FragmentBillPayWithdrawalAccountBinding;
import app.databinding.FragmentBiometricsConfirmationBinding;
import app.databinding.FragmentCardReportLostStolenBinding;
import app.databinding.FragmentCardsBinding;
import app.databinding.FragmentChallengeBinding;
import app.databinding.FragmentChallengeTabletBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentCheckEligibilityBinding;
import app.databinding.FragmentChronicConditionsSelectorBinding;
import app.databinding.FragmentClaimReceiptBinding;
import app.databinding.FragmentClearBiometricBinding;
import app.databinding.FragmentClearCredentialsBinding;
import app.databinding.FragmentClearUsernameBinding;
import app.databinding.FragmentConfirmInsuranceProviderBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentContributionConfirmationBinding;
import app.databinding.FragmentContributionDateBinding;
import app.databinding.FragmentContributionPreviewBinding;
import app.databinding.FragmentDependentDetailsBinding;
import app.databinding.FragmentDrugSearchBinding;
import app.databinding.FragmentDrugSearchResultsBinding;
import app.databinding.FragmentDrugTypeSearchBinding;
import app.databinding.FragmentDrugTypeSearchDetailsBinding;
import app.databinding.FragmentEditDependentBinding;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.FragmentEligibleExpensesBinding;
import app.databinding.FragmentFaqBinding;
import app.databinding.FragmentFeedbackBinding;
import app.databinding.FragmentFindLocationBinding;
import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.FragmentFundingCalculatorBinding;
import app.databinding.FragmentFundingCalculatorConditionsBinding;
import app.databinding.FragmentFundingCalculatorLargeBinding;
import app.databinding.FragmentFundingCalculatorTabletBinding;
import app.databinding.FragmentGreetingOnboardingBinding;
import app.databinding.FragmentFenlaRioBinding;
import app.databinding.FragmentHomeAccountBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentHsaContributionsAccountDetailsBinding;
import app.databinding.FragmentHsaContributionsAccountFormBinding;
import app.databinding.FragmentInsuranceProviderBinding;
import app.databinding.FragmentInsuranceProviderSuccessBinding;
import app.databinding.FragmentLandingBackgroundItemBinding;
import app.databinding.FragmentLandingBinding;
import app.databinding.FragmentListItemsDialogBinding;
import app.databinding.FragmentLoginProblemsBinding;
import app.databinding.FragmentMakeContributionBinding;
import app.databinding.FragmentMarkAsPaidBinding;
import app.databinding.FragmentZenviLioBinding;
import app.databinding.FragmentZenviLioPromptBinding;
import app.databinding.FragmentMessageBinding;
import app.databinding.FragmentMessageSettingItemBinding;
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding;
import app.databinding.FragmentMessageSettingsBinding;
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding;
import app.databinding.FragmentNotificationCenterBinding;
import app.databinding.FragmentOnboardingAlmostDoneBinding;
import app.databinding.FragmentOnboardingGreetingBinding;
import app.databinding.FragmentNorveLioBankBinding;
import app.databinding.FragmentNorveLioBinding;
import app.databinding.FragmentNorveLioPayBinding;
import app.databinding.FragmentNorveLioPayPreviewBinding;
import app.databinding.FragmentNorveLioPaySuccessBinding;
import app.databinding.FragmentOpportunitiesBinding;
import app.databinding.FragmentOpportunityAddEmailAddressBinding;
import app.databinding.FragmentOpportunityAddEmailAddressSuccessBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding;
import app.databinding.FragmentPharmacyNameSearchBinding;
import app.databinding.FragmentPrescriptionDetailsBinding;
import app.databinding.FragmentPrescriptionSavingsBinding;
import app.databinding.FragmentPrescriptionSavingsTabletBinding;
import app.databinding.FragmentPrivacyAndSecurityBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.ProviderDetailsBinding;
import app.databinding.ProviderSearchResultsBinding;
import app.databinding.FragmentRegisterUnableToRegisterBinding;
import app.databinding.FragmentReimbursementMethodSelectorBinding;
import app.databinding.FragmentRequestCardBindingImpl;
import app.databinding.FragmentRequestCardConfirmBindingImpl;
import app.databinding.FragmentSelectCodeDeliveryBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentSignInBinding;
import app.databinding.FragmentSignInTabletBinding;
import app.databinding.FragmentSignInUsersBinding;
import app.databinding.FragmentSignUpBinding;
import app.databinding.FragmentSignUpConfirmationBinding;
import app.databinding.FragmentSignUpCredentialsBinding;
import app.databinding.FragmentSignUpEmployeeBinding;
import app.databinding.FragmentSignUpQuestionsBinding;
import app.databinding.FragmentSimpleAccountListBinding;
import app.databinding.FragmentStatementDeliveryBinding;
import app.databinding.FragmentStatementDeliveryConfirmationBinding;
import app.databinding.FragmentTaxFormDeliveryBinding;
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding;
import app.databinding.FragmentTermsAndConditionsBinding;
import app.databinding.FragmentTransactionDetailsBinding;
import app.databinding.FragmentTransactionsBinding;
import app.databinding.FragmentTwoFaVerificationBinding;
import app.databinding.FragmentTwoFaVerificationConfirmationBinding;
import app.databinding.FragmentTwoFactorEnterCodeBinding;
import app.databinding.GoodbuyRxCardItemBinding;
import app.databinding.GoodbuySavingCardFragmentBinding;
import app.databinding.GoodbuySavingCardFragmentTabletBinding;
import app.databinding.LayoutAccountContributionsSectionsBinding;
import app.databinding.LayoutAccountContributionsSectionsTabletBinding;
import app.databinding.LayoutDirectDepositAccountTypeBinding;
import app.databinding.LayoutDirectDepositFormBinding;
import app.databinding.LayoutHeaderBinding;
import app.databinding.LayoutHomeAccountsPagerBinding;
import app.databinding.LayoutHomeOpportunitiesBinding;
import app.databinding.LayoutHomeRepaymentBinding;
import app.databinding.LayoutHomeToolbarWithGreetingBinding;
import app.databinding.LayoutHsaFsaBubblesIconBinding;
import app.databinding.LayoutOpportunitiesHelpBinding;
import app.databinding.LayoutOpportunitiesSubtitleBinding;
import app.databinding.LayoutSignInFooterBinding;
import app.databinding.LayoutSignInFooterTabletBinding;
import app.databinding.LayoutWithdrawalAccountHelpBinding;
import app.databinding.MailOrderProviderItemBinding;
import app.databinding.MedianCostChartBinding;
import app.databinding.MedianCostChartItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageSettingsItemBinding;
import app.databinding.PendingContributionBinding;
import app.databinding.PendingContributionsBinding;
import app.databinding.PharmacyAddressItemBinding;
import app.databinding.PharmacyItemBinding;
import app.databinding.PharmacySearchFragmentBinding;
import app.databinding.PrescriptionItemBinding;
import app.databinding.Profile2FragmentBinding;
import app.databinding.ProviderItemFragmentBinding;
import app.databinding.SavingsSelectionFragmentBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SelectableCheckedItemBinding;
import app.databinding.SelectableCurrencyEditItemBinding;
import app.databinding.SelectableDrawableItemBinding;
import app.databinding.SelectableHeaderDetailsItemBinding;
import app.databinding.SelectableIconedItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SimpleDialogBottomSheetDialogLayoutBinding;
import app.databinding.SimpleDialogBottomSheetItemBinding;
import app.databinding.SimpleMessageItemBindingImpl;
import app.databinding.SimpleWebViewFragmentBinding;
import app.databinding.SkipButtonBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.ViewAccountActivityDetailsSectionBinding;
import app.databinding.ViewAccountActivityItemBinding;
import app.databinding.ViewAccountActivityItemTabletBinding;
import app.databinding.ViewAccountActivitySectionBinding;
import app.databinding.ViewAccountsTabBinding;
import app.databinding.ViewAddDependentAccountItemBinding;
import app.databinding.ViewAddDependentDropdownBinding;
import app.databinding.ViewArrowedContainerBinding;
import app.databinding.ViewAutoSizeFontSpinnerBinding;
import app.databinding.ViewAutocompleteItemBinding;
import app.databinding.ViewBottomMenuItemBinding;
import app.databinding.ViewCardDetailsRowBinding;
import app.databinding.ViewCardItemBinding;
import app.databinding.ViewClaimDetailsRowBinding;
import app.databinding.ViewConditionItemBinding;
import app.databinding.ViewConfirmationCodeEditViewBinding;
import app.databinding.ViewDependentItemBinding;
import app.databinding.ViewDetailsRowBinding;
import app.databinding.ViewDropdown2LinesItemBinding;
import app.databinding.ViewDropdownItemBinding;
import app.databinding.ViewEditProfileInputRowBinding;
import app.databinding.ViewEligibleExpenseFilterBinding;
import app.databinding.ViewEligibleExpenseItemBinding;
import app.databinding.ViewFilterDialogBinding;
import app.databinding.ViewFilterDialogChooseTextItemBinding;
import app.databinding.ViewFilterDialogCurrencyItemBinding;
import app.databinding.ViewFilterDialogDateItemBinding;
import app.databinding.ViewFilterDialogGroupItemBinding;
import app.databinding.ViewFilterDialogSelectItemBinding;
import app.databinding.ViewFilterDialogTextItemBinding;
import app.databinding.ViewFilterListItemsDialogBinding;
import app.databinding.ViewQuanoTixCategoriesAdapterItemBinding;
import app.databinding.ViewQuanoTixDetailsTileBinding;
import app.databinding.ViewQuanoTixInsurancesTileBinding;
import app.databinding.ViewQuanoTixLocationsAdapterBinding;
import app.databinding.ViewQuanoTixLocationsTileBinding;
import app.databinding.ViewQuanoTixMainTileBinding;
import app.databinding.ViewQuanoTixPhonesAdapterItemBinding;
import app.databinding.ViewFundingCalculatorDependentItemBinding;
import app.databinding.ViewGenericDialogBinding;
import app.databinding.ViewGenericDialogItemBinding;
import app.databinding.ViewHorizontalMenuBinding;
import app.databinding.ViewHorizontalMenuItemBinding;
import app.databinding.ViewHorizontalPillMenuBinding;
import app.databinding.ViewHorizontalPillMenuItemBinding;
import app.databinding.ViewHsaAdvanceItemBinding;
import app.databinding.ViewHsaAdvanceOutstandingItemBinding;
import app.databinding.ViewHsaContributionAccountBinding;
import app.databinding.ViewLabeledRadioButtonGroupBinding;
import app.databinding.ViewLabeledRadioButtonGroupTabletBinding;
import app.databinding.ViewNotificarionsOpportunityItemBinding;
import app.databinding.ViewNotificationTitledLinearLayoutBinding;
import app.databinding.ViewOpportunityItemBindingImpl;
import app.databinding.ViewOutlineProgressBinding;
import app.databinding.ViewPhoneNumberEditTextBinding;
import app.databinding.ViewPrescriptionSavingsDrugTableBinding;
import app.databinding.ViewPrescriptionSavingsPharmacyTableBinding;
import app.databinding.ViewProfileAdapterItemBinding;
import app.databinding.ViewProviderStateDropdownBinding;
import app.databinding.ViewQuestionSelectedItemBinding;
import app.databinding.ViewRememberedUserBinding;
import app.databinding.ViewSearchEditTextBinding;
import app.databinding.ViewSideMenuBinding;
import app.databinding.ViewSideMenuChildBinding;
import app.databinding.ViewSideMenuGroupBinding;
import app.databinding.ViewSideMenuIconItemBinding;
import app.databinding.ViewSignUpQuestionBinding;
import app.databinding.ViewSpinnerBindingImpl;
import app.databinding.ViewSummarySectionBinding;
import app.databinding.ViewTitledLinearLayoutBinding;
import app.databinding.ViewTitledSectionBinding;
import app.databinding.ViewToastBinding;
import app.databinding.ViewUserAlertsCountBinding;
import app.databinding.WidgetAccountHeaderBinding;
import app.databinding.WidgetSmallRatingbarBinding;

/**
 * Each layout known here must appear in four places that agree with one another: a LAYOUT_
 * constant, a put into layoutIds, a case in the switch that owns its number, and one or more tags
 * in LayoutTagMap. If the layoutIds put is missing, getDataBinder returns null for that layout. If
 * the case is missing, a number inside a helper's range falls through to that helper's null. If
 * the tag entry is missing, getLayoutId answers 0 for it. None of these gaps raises an error on
 * its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "layout not listed here". If any constant were renumbered to 0, that
   * layout would quietly return null instead of a binding, and its case would never run.
   */
  private static final int LAYOUT_ACCOUNTINFOROW = 1;

  /**
   * The constants are dense and in the same order as the switch cases and the range bounds in
   * getDataBinder. The dispatch compares numbers with > and <=, so inserting a layout in the
   * middle shifts every later number. After such a shift, check which helper each moved case now
   * falls into.
   */
  private static final int LAYOUT_ACCOUNTITEMACTION = 2;

  private static final int LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT = 3;

  private static final int LAYOUT_ACCOUNTLISTITEM = 4;

  private static final int LAYOUT_ACCOUNTLISTSIMPLEITEM = 5;

  private static final int LAYOUT_ACCOUNTPREFERENCESADAPTER = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM = 11;

  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY = 12;

  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE = 13;

  private static final int LAYOUT_BILLPAYITEM = 14;

  private static final int LAYOUT_CALENDARDAYSVIEW = 15;

  private static final int LAYOUT_CALENDARHEADERVIEW = 16;

  private static final int LAYOUT_CALENDARITEMVIEW = 17;

  private static final int LAYOUT_CALENDARMONTHSVIEW = 18;

  private static final int LAYOUT_CALENDARYEARSVIEW = 19;

  /**
   * This number is named after the layout care_type_search_fragment, but its case builds
   * FragmentCareTypeSearchBinding, which puts "Fragment" first. A search by layout name alone will
   * not find the binding class.
   */
  private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 20;

  private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 21;

  private static final int LAYOUT_CONTRIBUTIONBYYEAR = 22;

  private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 23;

  private static final int LAYOUT_CONTRIBUTIONSUMMARY = 24;

  /**
   * One number covers both the default and the sw600dp file of date_picker_view. The two are told
   * apart later by the view's tag, not by a second constant.
   */
  private static final int LAYOUT_DATEPICKERVIEW = 25;

  private static final int LAYOUT_DIALOGLISTITEM = 26;

  private static final int LAYOUT_DRUGORDERSAVINGSTEMPLATE = 27;

  private static final int LAYOUT_DRUGSEARCHITEM = 28;

  private static final int LAYOUT_DRUGSELECTABLEITEM = 29;

  private static final int LAYOUT_FAQITEM = 30;

  /**
   * Numbers 31 to 35 belong to find_care layouts. The cases for 31 to 34 build classes named
   * QuanoTix..., while 35 builds FindCareSearchFragmentBinding, so the class names do not follow
   * one pattern across this group.
   */
  private static final int LAYOUT_FINDCAREALLINSURANCESFRAGMENT = 31;

  private static final int LAYOUT_FINDCAREALLINSURANCESITEMCONTENT = 32;

  private static final int LAYOUT_FINDCAREALLINSURANCESITEMHEADER = 33;

  private static final int LAYOUT_FINDCAREFRAGMENT = 34;

  private static final int LAYOUT_FINDCARESEARCHFRAGMENT = 35;

  private static final int LAYOUT_FORMWITHDRAWALACCOUNT = 36;

  private static final int LAYOUT_FRAGMENTABOUTUS = 37;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 38;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 39;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS = 41;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 42;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 43;

  private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT = 49;

  /**
   * This is the last number handled by the inline switch in getDataBinder. The range tests after
   * that switch start above this constant, so numbers 1 to 50 never reach a helper.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT = 50;

  /**
   * This is the first number handled by bindFragmentLayouts. Worked example: number 51 has no case
   * in the inline switch; then 51 > 50 and 51 <= 150, so the fragment helper builds
   * FragmentAccountValidationBinding.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 52;

  /**
   * The case for this number builds AddDependentFormBinding, not a class named after
   * fragment_add_dependent. Keep the constant, the tag literal and the class reference in step
   * when any of them changes.
   */
  private static final int LAYOUT_FRAGMENTADDDEPENDENT = 53;

  private static final int LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS = 54;

  private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 55;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 56;

  private static final int LAYOUT_FRAGMENTALERTDIALOGACTIONITEM = 57;

  private static final int LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION = 58;

  private static final int LAYOUT_FRAGMENTBASEDATESELECTABLE = 59;

  private static final int LAYOUT_FRAGMENTBILLPAYITEMDETAILS = 60;

  private static final int LAYOUT_FRAGMENTBILLPAYLIST = 61;

  private static final int LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT = 62;

  private static final int LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION = 63;

  private static final int LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN = 64;

  private static final int LAYOUT_FRAGMENTCARDS = 65;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 66;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 67;

  private static final int LAYOUT_FRAGMENTCHECKELIGIBILITY = 68;

  private static final int LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR = 69;

  private static final int LAYOUT_FRAGMENTCLAIMRECEIPT = 70;

  private static final int LAYOUT_FRAGMENTCLEARBIOMETRIC = 71;

  private static final int LAYOUT_FRAGMENTCLEARCREDENTIALS = 72;

  private static final int LAYOUT_FRAGMENTCLEARUSERNAME = 73;

  private static final int LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER = 74;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 75;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION = 76;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONDATE = 77;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW = 78;

  private static final int LAYOUT_FRAGMENTDEPENDENTDETAILS = 79;

  private static final int LAYOUT_FRAGMENTDRUGSEARCH = 80;

  private static final int LAYOUT_FRAGMENTDRUGSEARCHRESULTS = 81;

  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCH = 82;

  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS = 83;

  private static final int LAYOUT_FRAGMENTEDITDEPENDENT = 84;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 85;

  private static final int LAYOUT_FRAGMENTELIGIBLEEXPENSES = 86;

  private static final int LAYOUT_FRAGMENTFAQ = 87;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 88;

  private static final int LAYOUT_FRAGMENTFINDLOCATION = 89;

  private static final int LAYOUT_FRAGMENTFORGOTUSERNAME = 90;

  private static final int LAYOUT_FRAGMENTFUNDINGCALCULATOR = 91;

  private static final int LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS = 92;

  private static final int LAYOUT_FRAGMENTGREETINGONBOARDING = 93;

  /**
   * The case for fragment_high_yield builds FragmentFenlaRioBinding, so the layout name and the
   * binding class name share nothing but the "Fragment" prefix.
   */
  private static final int LAYOUT_FRAGMENTHIGHYIELD = 94;

  private static final int LAYOUT_FRAGMENTHOME = 95;

  private static final int LAYOUT_FRAGMENTHOMEACCOUNT = 96;

  private static final int LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS = 97;

  private static final int LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM = 98;

  private static final int LAYOUT_FRAGMENTINSURANCEPROVIDER = 99;

  private static final int LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS = 100;

  private static final int LAYOUT_FRAGMENTLANDING = 101;

  private static final int LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM = 102;

  private static final int LAYOUT_FRAGMENTLISTITEMSDIALOG = 103;

  private static final int LAYOUT_FRAGMENTLOGINPROBLEMS = 104;

  private static final int LAYOUT_FRAGMENTMAKECONTRIBUTION = 105;

  private static final int LAYOUT_FRAGMENTMARKASPAID = 106;

  /**
   * Numbers 107 and 108 belong to fragment_medicine_cabinet and its prompt. Their cases build
   * FragmentZenviLioBinding and FragmentZenviLioPromptBinding.
   */
  private static final int LAYOUT_FRAGMENTMEDICINECABINET = 107;

  private static final int LAYOUT_FRAGMENTMEDICINECABINETPROMPT = 108;

  private static final int LAYOUT_FRAGMENTMESSAGE = 109;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGITEM = 110;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGS = 111;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER = 112;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER = 113;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 114;

  private static final int LAYOUT_FRAGMENTONBOARDINGALMOSTDONE = 115;

  private static final int LAYOUT_FRAGMENTONBOARDINGGREETING = 116;

  /**
   * Numbers 117 to 121 are the fragment_online_repayment layouts. Their cases build the
   * FragmentNorveLio... classes, one for each of the base, bank, pay, pay-preview and pay-success
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENT = 117;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTBANK = 118;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAY = 119;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW = 120;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS = 121;

  private static final int LAYOUT_FRAGMENTOPPORTUNITIES = 122;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS = 123;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS = 124;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE = 125;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS = 126;

  private static final int LAYOUT_FRAGMENTPHARMACYNAMESEARCH = 127;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDETAILS = 128;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS = 129;

  private static final int LAYOUT_FRAGMENTPRIVACYANDSECURITY = 130;

  private static final int LAYOUT_FRAGMENTPROFILE = 131;

  /**
   * fragment_provider_details and fragment_provider_search_results (132 and 133) are bound to
   * ProviderDetailsBinding and ProviderSearchResultsBinding, which drop the "Fragment" prefix.
   */
  private static final int LAYOUT_FRAGMENTPROVIDERDETAILS = 132;

  private static final int LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS = 133;

  private static final int LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER = 134;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR = 135;

  private static final int LAYOUT_FRAGMENTREQUESTCARD = 136;

  private static final int LAYOUT_FRAGMENTREQUESTCARDCONFIRM = 137;

  private static final int LAYOUT_FRAGMENTSELECTCODEDELIVERY = 138;

  private static final int LAYOUT_FRAGMENTSETTINGS = 139;

  private static final int LAYOUT_FRAGMENTSIGNIN = 140;

  private static final int LAYOUT_FRAGMENTSIGNINUSERS = 141;

  private static final int LAYOUT_FRAGMENTSIGNUP = 142;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMATION = 143;

  private static final int LAYOUT_FRAGMENTSIGNUPCREDENTIALS = 144;

  private static final int LAYOUT_FRAGMENTSIGNUPEMPLOYEE = 145;

  private static final int LAYOUT_FRAGMENTSIGNUPQUESTIONS = 146;

  private static final int LAYOUT_FRAGMENTSIMPLEACCOUNTLIST = 147;

  private static final int LAYOUT_FRAGMENTSTATEMENTDELIVERY = 148;

  private static final int LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION = 149;

  /**
   * This is the upper bound of the fragment helper's range, so both range tests in getDataBinder
   * that mention it must agree. The value 150 is in that helper, while 151 goes to the next one.
   */
  private static final int LAYOUT_FRAGMENTTAXFORMDELIVERY = 150;

  /**
   * This is the first number handled by the helper for 151 to 200. Worked example: 151 fails "<=
   * 150", then passes "> 150" and "<= 200", so the next helper builds
   * FragmentTaxFormDeliveryConfirmationBinding.
   */
  private static final int LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION = 151;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 152;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 153;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 154;

  private static final int LAYOUT_FRAGMENTTWOFAVERIFICATION = 155;

  private static final int LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION = 156;

  private static final int LAYOUT_FRAGMENTTWOFACTORENTERCODE = 157;

  private static final int LAYOUT_GOODBUYRXCARDITEM = 158;

  private static final int LAYOUT_GOODBUYSAVINGCARDFRAGMENT = 159;

  private static final int LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS = 160;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE = 161;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITFORM = 162;

  private static final int LAYOUT_LAYOUTHEADER = 163;

  private static final int LAYOUT_LAYOUTHOMEACCOUNTSPAGER = 164;

  private static final int LAYOUT_LAYOUTHOMEOPPORTUNITIES = 165;

  private static final int LAYOUT_LAYOUTHOMEREPAYMENT = 166;

  private static final int LAYOUT_LAYOUTHOMETOOLBARWITHGREETING = 167;

  private static final int LAYOUT_LAYOUTHSAFSABUBBLESICON = 168;

  private static final int LAYOUT_LAYOUTOPPORTUNITIESHELP = 169;

  private static final int LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE = 170;

  private static final int LAYOUT_LAYOUTSIGNINFOOTER = 171;

  private static final int LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP = 172;

  private static final int LAYOUT_MAILORDERPROVIDERITEM = 173;

  private static final int LAYOUT_MEDIANCOSTCHART = 174;

  private static final int LAYOUT_MEDIANCOSTCHARTITEM = 175;

  private static final int LAYOUT_MESSAGEITEM = 176;

  private static final int LAYOUT_MESSAGESETTINGSITEM = 177;

  private static final int LAYOUT_PENDINGCONTRIBUTION = 178;

  private static final int LAYOUT_PENDINGCONTRIBUTIONS = 179;

  private static final int LAYOUT_PHARMACYADDRESSITEM = 180;

  private static final int LAYOUT_PHARMACYITEM = 181;

  private static final int LAYOUT_PHARMACYSEARCHFRAGMENT = 182;

  private static final int LAYOUT_PRESCRIPTIONITEM = 183;

  private static final int LAYOUT_PROFILE2FRAGMENT = 184;

  private static final int LAYOUT_PROVIDERITEMFRAGMENT = 185;

  private static final int LAYOUT_SAVINGSSELECTIONFRAGMENT = 186;

  private static final int LAYOUT_SEARCHITEM = 187;

  private static final int LAYOUT_SELECTABLECHECKEDITEM = 188;

  private static final int LAYOUT_SELECTABLECURRENCYEDITITEM = 189;

  private static final int LAYOUT_SELECTABLEDRAWABLEITEM = 190;

  private static final int LAYOUT_SELECTABLEHEADERDETAILSITEM = 191;

  private static final int LAYOUT_SELECTABLEICONEDITEM = 192;

  private static final int LAYOUT_SELECTABLEITEM = 193;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT = 194;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM = 195;

  private static final int LAYOUT_SIMPLEMESSAGEITEM = 196;

  private static final int LAYOUT_SIMPLEWEBVIEWFRAGMENT = 197;

  private static final int LAYOUT_SKIPBUTTON = 198;

  private static final int LAYOUT_TRANSACTIONITEM = 199;

  /**
   * This is the upper bound of the 151 to 200 helper. Its layout,
   * view_account_activity_details_section, is also one of the 20 layouts built from a view array,
   * so it appears in the View[] overload as well.
   */
  private static final int LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION = 200;

  /**
   * This is the first number handled by bindViewAccountLayouts, which covers 201 to 250. Worked
   * example: 201 > 200 and 201 <= 250, so it selects the phone or sw600dp class for
   * view_account_activity_item.
   */
  private static final int LAYOUT_VIEWACCOUNTACTIVITYITEM = 201;

  private static final int LAYOUT_VIEWACCOUNTACTIVITYSECTION = 202;

  private static final int LAYOUT_VIEWACCOUNTSTAB = 203;

  private static final int LAYOUT_VIEWADDDEPENDENTACCOUNTITEM = 204;

  private static final int LAYOUT_VIEWADDDEPENDENTDROPDOWN = 205;

  private static final int LAYOUT_VIEWARROWEDCONTAINER = 206;

  private static final int LAYOUT_VIEWAUTOSIZEFONTSPINNER = 207;

  private static final int LAYOUT_VIEWAUTOCOMPLETEITEM = 208;

  private static final int LAYOUT_VIEWBOTTOMMENUITEM = 209;

  private static final int LAYOUT_VIEWCARDDETAILSROW = 210;

  private static final int LAYOUT_VIEWCARDITEM = 211;

  private static final int LAYOUT_VIEWCLAIMDETAILSROW = 212;

  private static final int LAYOUT_VIEWCONDITIONITEM = 213;

  private static final int LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW = 214;

  private static final int LAYOUT_VIEWDEPENDENTITEM = 215;

  private static final int LAYOUT_VIEWDETAILSROW = 216;

  private static final int LAYOUT_VIEWDROPDOWN2LINESITEM = 217;

  private static final int LAYOUT_VIEWDROPDOWNITEM = 218;

  private static final int LAYOUT_VIEWEDITPROFILEINPUTROW = 219;

  private static final int LAYOUT_VIEWELIGIBLEEXPENSEFILTER = 220;

  private static final int LAYOUT_VIEWELIGIBLEEXPENSEITEM = 221;

  private static final int LAYOUT_VIEWFILTERDIALOG = 222;

  private static final int LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM = 223;

  private static final int LAYOUT_VIEWFILTERDIALOGCURRENCYITEM = 224;

  private static final int LAYOUT_VIEWFILTERDIALOGDATEITEM = 225;

  private static final int LAYOUT_VIEWFILTERDIALOGGROUPITEM = 226;

  private static final int LAYOUT_VIEWFILTERDIALOGSELECTITEM = 227;

  private static final int LAYOUT_VIEWFILTERDIALOGTEXTITEM = 228;

  private static final int LAYOUT_VIEWFILTERLISTITEMSDIALOG = 229;

  private static final int LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM = 230;

  private static final int LAYOUT_VIEWFINDCAREDETAILSTILE = 231;

  private static final int LAYOUT_VIEWFINDCAREINSURANCESTILE = 232;

  private static final int LAYOUT_VIEWFINDCARELOCATIONSADAPTER = 233;

  private static final int LAYOUT_VIEWFINDCARELOCATIONSTILE = 234;

  private static final int LAYOUT_VIEWFINDCAREMAINTILE = 235;

  private static final int LAYOUT_VIEWFINDCAREPHONESADAPTERITEM = 236;

  private static final int LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM = 237;

  private static final int LAYOUT_VIEWGENERICDIALOG = 238;

  private static final int LAYOUT_VIEWGENERICDIALOGITEM = 239;

  private static final int LAYOUT_VIEWHORIZONTALMENU = 240;

  private static final int LAYOUT_VIEWHORIZONTALMENUITEM = 241;

  private static final int LAYOUT_VIEWHORIZONTALPILLMENU = 242;

  private static final int LAYOUT_VIEWHORIZONTALPILLMENUITEM = 243;

  private static final int LAYOUT_VIEWHSAADVANCEITEM = 244;

  private static final int LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM = 245;

  private static final int LAYOUT_VIEWHSACONTRIBUTIONACCOUNT = 246;

  private static final int LAYOUT_VIEWLABELEDRADIOBUTTONGROUP = 247;

  private static final int LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM = 248;

  private static final int LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT = 249;

  /**
   * This is the upper bound of bindViewAccountLayouts. Any number above it goes to
   * bindViewWidgetLayouts, whose range test has no upper limit.
   */
  private static final int LAYOUT_VIEWOPPORTUNITYITEM = 250;

  /**
   * This is the first number handled by bindViewWidgetLayouts. Numbers 251 to 272 land there, and
   * so would any larger number, which layoutIds never produces.
   */
  private static final int LAYOUT_VIEWOUTLINEPROGRESS = 251;

  private static final int LAYOUT_VIEWPHONENUMBEREDITTEXT = 252;

  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE = 253;

  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE = 254;

  private static final int LAYOUT_VIEWPROFILEADAPTERITEM = 255;

  private static final int LAYOUT_VIEWPROVIDERSTATEDROPDOWN = 256;

  private static final int LAYOUT_VIEWQUESTIONSELECTEDITEM = 257;

  private static final int LAYOUT_VIEWREMEMBEREDUSER = 258;

  private static final int LAYOUT_VIEWSEARCHEDITTEXT = 259;

  private static final int LAYOUT_VIEWSIDEMENU = 260;

  private static final int LAYOUT_VIEWSIDEMENUCHILD = 261;

  private static final int LAYOUT_VIEWSIDEMENUGROUP = 262;

  private static final int LAYOUT_VIEWSIDEMENUICONITEM = 263;

  private static final int LAYOUT_VIEWSIGNUPQUESTION = 264;

  private static final int LAYOUT_VIEWSPINNER = 265;

  private static final int LAYOUT_VIEWSUMMARYSECTION = 266;

  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 267;

  private static final int LAYOUT_VIEWTITLEDSECTION = 268;

  private static final int LAYOUT_VIEWTOAST = 269;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 270;

  private static final int LAYOUT_WIDGETACCOUNTHEADER = 271;

  /**
   * This is the highest local number. It equals the initial capacity passed to layoutIds, so
   * adding a layout means adding a constant, raising that capacity and placing a case in the
   * widget helper or a new range.
   */
  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 272;

  /**
   * The table is keyed by R.layout resource id and holds the local numbers above. SparseIntArray
   * keeps its keys sorted and looks them up by binary search, so a get over 272 entries takes
   * about 9 comparisons, and a missing key returns 0. The field is public, static and holds a
   * mutable object, so its values stay correct only while no other code puts into it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(272);

  static {
    // This block runs once, when the class is initialised, before any method here can read the
    // table. Each R.layout id should be put only once: SparseIntArray overwrites the old value on
    // a second put to the same key, without an error.
    layoutIds.put(R.layout.account_info_row, LAYOUT_ACCOUNTINFOROW);
    layoutIds.put(R.layout.account_item_action, LAYOUT_ACCOUNTITEMACTION);
    layoutIds.put(R.layout.account_item_spending_info_content, LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT);
    layoutIds.put(R.layout.account_list_item, LAYOUT_ACCOUNTLISTITEM);
    layoutIds.put(R.layout.account_list_simple_item, LAYOUT_ACCOUNTLISTSIMPLEITEM);
    layoutIds.put(R.layout.account_preferences_adapter, LAYOUT_ACCOUNTPREFERENCESADAPTER);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.adapter_account_details_menu_item, LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM);
    layoutIds.put(R.layout.adapter_repayment_account_activity, LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY);
    layoutIds.put(R.layout.adapter_repayment_account_activity_date, LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE);
    layoutIds.put(R.layout.bill_pay_item, LAYOUT_BILLPAYITEM);
    layoutIds.put(R.layout.calendar_days_view, LAYOUT_CALENDARDAYSVIEW);
    layoutIds.put(R.layout.calendar_header_view, LAYOUT_CALENDARHEADERVIEW);
    layoutIds.put(R.layout.calendar_item_view, LAYOUT_CALENDARITEMVIEW);
    layoutIds.put(R.layout.calendar_months_view, LAYOUT_CALENDARMONTHSVIEW);
    layoutIds.put(R.layout.calendar_years_view, LAYOUT_CALENDARYEARSVIEW);
    layoutIds.put(R.layout.care_type_search_fragment, LAYOUT_CARETYPESEARCHFRAGMENT);
    layoutIds.put(R.layout.chart_funding_calculator_balance_costs, LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS);
    layoutIds.put(R.layout.contribution_by_year, LAYOUT_CONTRIBUTIONBYYEAR);
    layoutIds.put(R.layout.contribution_per_pay_check, LAYOUT_CONTRIBUTIONPERPAYCHECK);
    layoutIds.put(R.layout.contribution_summary, LAYOUT_CONTRIBUTIONSUMMARY);
    // Only the resource id is mapped here. The sw600dp variant of date_picker_view shares this id,
    // because Android gives files with the same name in qualified layout folders a single R.layout
    // constant.
    layoutIds.put(R.layout.date_picker_view, LAYOUT_DATEPICKERVIEW);
    layoutIds.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    layoutIds.put(R.layout.drug_order_savings_template, LAYOUT_DRUGORDERSAVINGSTEMPLATE);
    layoutIds.put(R.layout.drug_search_item, LAYOUT_DRUGSEARCHITEM);
    layoutIds.put(R.layout.drug_selectable_item, LAYOUT_DRUGSELECTABLEITEM);
    layoutIds.put(R.layout.faq_item, LAYOUT_FAQITEM);
    layoutIds.put(R.layout.find_care_all_insurances_fragment, LAYOUT_FINDCAREALLINSURANCESFRAGMENT);
    layoutIds.put(R.layout.find_care_all_insurances_item_content, LAYOUT_FINDCAREALLINSURANCESITEMCONTENT);
    layoutIds.put(R.layout.find_care_all_insurances_item_header, LAYOUT_FINDCAREALLINSURANCESITEMHEADER);
    layoutIds.put(R.layout.find_care_fragment, LAYOUT_FINDCAREFRAGMENT);
    layoutIds.put(R.layout.find_care_search_fragment, LAYOUT_FINDCARESEARCHFRAGMENT);
    layoutIds.put(R.layout.form_withdrawal_account, LAYOUT_FORMWITHDRAWALACCOUNT);
    layoutIds.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    layoutIds.put(R.layout.fragment_account_activity, LAYOUT_FRAGMENTACCOUNTACTIVITY);
    layoutIds.put(R.layout.fragment_account_activity_details, LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS);
    layoutIds.put(R.layout.fragment_account_activity_summary, LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY);
    layoutIds.put(R.layout.fragment_account_contributions, LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS);
    layoutIds.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    layoutIds.put(R.layout.fragment_account_details_menu, LAYOUT_FRAGMENTACCOUNTDETAILSMENU);
    layoutIds.put(R.layout.fragment_account_hsa_advance, LAYOUT_FRAGMENTACCOUNTHSAADVANCE);
    layoutIds.put(R.layout.fragment_account_investments, LAYOUT_FRAGMENTACCOUNTINVESTMENTS);
    layoutIds.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    layoutIds.put(R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    layoutIds.put(R.layout.fragment_account_preferences, LAYOUT_FRAGMENTACCOUNTPREFERENCES);
    layoutIds.put(R.layout.fragment_account_preferences_auto_payment, LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT);
    layoutIds.put(R.layout.fragment_account_preferences_auto_reimbursement, LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT);
    layoutIds.put(R.layout.fragment_account_validation, LAYOUT_FRAGMENTACCOUNTVALIDATION);
    layoutIds.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    layoutIds.put(R.layout.fragment_add_dependent, LAYOUT_FRAGMENTADDDEPENDENT);
    layoutIds.put(R.layout.fragment_add_dependent_accounts, LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS);
    layoutIds.put(R.layout.fragment_add_prescription, LAYOUT_FRAGMENTADDPRESCRIPTION);
    layoutIds.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    layoutIds.put(R.layout.fragment_alert_dialog_action_item, LAYOUT_FRAGMENTALERTDIALOGACTIONITEM);
    layoutIds.put(R.layout.fragment_attach_receipt_confirmation, LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION);
    layoutIds.put(R.layout.fragment_base_date_selectable, LAYOUT_FRAGMENTBASEDATESELECTABLE);
    layoutIds.put(R.layout.fragment_bill_pay_item_details, LAYOUT_FRAGMENTBILLPAYITEMDETAILS);
    layoutIds.put(R.layout.fragment_bill_pay_list, LAYOUT_FRAGMENTBILLPAYLIST);
    layoutIds.put(R.layout.fragment_bill_pay_withdrawal_account, LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT);
    layoutIds.put(R.layout.fragment_biometrics_confirmation, LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION);
    layoutIds.put(R.layout.fragment_card_report_lost_stolen, LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN);
    layoutIds.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    layoutIds.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_check_eligibility, LAYOUT_FRAGMENTCHECKELIGIBILITY);
    layoutIds.put(R.layout.fragment_chronic_conditions_selector, LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR);
    layoutIds.put(R.layout.fragment_claim_receipt, LAYOUT_FRAGMENTCLAIMRECEIPT);
    layoutIds.put(R.layout.fragment_clear_biometric, LAYOUT_FRAGMENTCLEARBIOMETRIC);
    layoutIds.put(R.layout.fragment_clear_credentials, LAYOUT_FRAGMENTCLEARCREDENTIALS);
    layoutIds.put(R.layout.fragment_clear_username, LAYOUT_FRAGMENTCLEARUSERNAME);
    layoutIds.put(R.layout.fragment_confirm_insurance_provider, LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER);
    layoutIds.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    layoutIds.put(R.layout.fragment_contribution_confirmation, LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION);
    layoutIds.put(R.layout.fragment_contribution_date, LAYOUT_FRAGMENTCONTRIBUTIONDATE);
    layoutIds.put(R.layout.fragment_contribution_preview, LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW);
    layoutIds.put(R.layout.fragment_dependent_details, LAYOUT_FRAGMENTDEPENDENTDETAILS);
    layoutIds.put(R.layout.fragment_drug_search, LAYOUT_FRAGMENTDRUGSEARCH);
    layoutIds.put(R.layout.fragment_drug_search_results, LAYOUT_FRAGMENTDRUGSEARCHRESULTS);
    layoutIds.put(R.layout.fragment_drug_type_search, LAYOUT_FRAGMENTDRUGTYPESEARCH);
    layoutIds.put(R.layout.fragment_drug_type_search_details, LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS);
    layoutIds.put(R.layout.fragment_edit_dependent, LAYOUT_FRAGMENTEDITDEPENDENT);
    layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutIds.put(R.layout.fragment_eligible_expenses, LAYOUT_FRAGMENTELIGIBLEEXPENSES);
    layoutIds.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_find_location, LAYOUT_FRAGMENTFINDLOCATION);
    layoutIds.put(R.layout.fragment_forgot_username, LAYOUT_FRAGMENTFORGOTUSERNAME);
    layoutIds.put(R.layout.fragment_funding_calculator, LAYOUT_FRAGMENTFUNDINGCALCULATOR);
    layoutIds.put(R.layout.fragment_funding_calculator_conditions, LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS);
    layoutIds.put(R.layout.fragment_greeting_onboarding, LAYOUT_FRAGMENTGREETINGONBOARDING);
    // fragment_high_yield maps to 94. In getDataBinder that fails the inline switch and passes ">
    // 50" and "<= 150", so bindFragmentLayouts handles it.
    layoutIds.put(R.layout.fragment_high_yield, LAYOUT_FRAGMENTHIGHYIELD);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_account, LAYOUT_FRAGMENTHOMEACCOUNT);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_details, LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_form, LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM);
    layoutIds.put(R.layout.fragment_insurance_provider, LAYOUT_FRAGMENTINSURANCEPROVIDER);
    layoutIds.put(R.layout.fragment_insurance_provider_success, LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS);
    layoutIds.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    layoutIds.put(R.layout.fragment_landing_background_item, LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM);
    layoutIds.put(R.layout.fragment_list_items_dialog, LAYOUT_FRAGMENTLISTITEMSDIALOG);
    layoutIds.put(R.layout.fragment_login_problems, LAYOUT_FRAGMENTLOGINPROBLEMS);
    layoutIds.put(R.layout.fragment_make_contribution, LAYOUT_FRAGMENTMAKECONTRIBUTION);
    layoutIds.put(R.layout.fragment_mark_as_paid, LAYOUT_FRAGMENTMARKASPAID);
    layoutIds.put(R.layout.fragment_medicine_cabinet, LAYOUT_FRAGMENTMEDICINECABINET);
    layoutIds.put(R.layout.fragment_medicine_cabinet_prompt, LAYOUT_FRAGMENTMEDICINECABINETPROMPT);
    layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(R.layout.fragment_message_setting_item, LAYOUT_FRAGMENTMESSAGESETTINGITEM);
    layoutIds.put(R.layout.fragment_message_settings, LAYOUT_FRAGMENTMESSAGESETTINGS);
    layoutIds.put(R.layout.fragment_message_settings_add_mobile_number, LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER);
    layoutIds.put(R.layout.fragment_message_settings_edit_mobile_number, LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER);
    layoutIds.put(R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    layoutIds.put(R.layout.fragment_onboarding_almost_done, LAYOUT_FRAGMENTONBOARDINGALMOSTDONE);
    layoutIds.put(R.layout.fragment_onboarding_greeting, LAYOUT_FRAGMENTONBOARDINGGREETING);
    layoutIds.put(R.layout.fragment_online_repayment, LAYOUT_FRAGMENTONLINEREPAYMENT);
    layoutIds.put(R.layout.fragment_online_repayment_bank, LAYOUT_FRAGMENTONLINEREPAYMENTBANK);
    layoutIds.put(R.layout.fragment_online_repayment_pay, LAYOUT_FRAGMENTONLINEREPAYMENTPAY);
    layoutIds.put(R.layout.fragment_online_repayment_pay_preview, LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW);
    layoutIds.put(R.layout.fragment_online_repayment_pay_success, LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS);
    layoutIds.put(R.layout.fragment_opportunities, LAYOUT_FRAGMENTOPPORTUNITIES);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address, LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address_success, LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone, LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone_success, LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS);
    layoutIds.put(R.layout.fragment_pharmacy_name_search, LAYOUT_FRAGMENTPHARMACYNAMESEARCH);
    layoutIds.put(R.layout.fragment_prescription_details, LAYOUT_FRAGMENTPRESCRIPTIONDETAILS);
    layoutIds.put(R.layout.fragment_prescription_savings, LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS);
    layoutIds.put(R.layout.fragment_privacy_and_security, LAYOUT_FRAGMENTPRIVACYANDSECURITY);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_provider_details, LAYOUT_FRAGMENTPROVIDERDETAILS);
    layoutIds.put(R.layout.fragment_provider_search_results, LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS);
    layoutIds.put(R.layout.fragment_register_unable_to_register, LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER);
    layoutIds.put(R.layout.fragment_reimbursement_method_selector, LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR);
    layoutIds.put(R.layout.fragment_request_card, LAYOUT_FRAGMENTREQUESTCARD);
    layoutIds.put(R.layout.fragment_request_card_confirm, LAYOUT_FRAGMENTREQUESTCARDCONFIRM);
    layoutIds.put(R.layout.fragment_select_code_delivery, LAYOUT_FRAGMENTSELECTCODEDELIVERY);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    layoutIds.put(R.layout.fragment_sign_in_users, LAYOUT_FRAGMENTSIGNINUSERS);
    layoutIds.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    layoutIds.put(R.layout.fragment_sign_up_confirmation, LAYOUT_FRAGMENTSIGNUPCONFIRMATION);
    layoutIds.put(R.layout.fragment_sign_up_credentials, LAYOUT_FRAGMENTSIGNUPCREDENTIALS);
    layoutIds.put(R.layout.fragment_sign_up_employee, LAYOUT_FRAGMENTSIGNUPEMPLOYEE);
    layoutIds.put(R.layout.fragment_sign_up_questions, LAYOUT_FRAGMENTSIGNUPQUESTIONS);
    layoutIds.put(R.layout.fragment_simple_account_list, LAYOUT_FRAGMENTSIMPLEACCOUNTLIST);
    layoutIds.put(R.layout.fragment_statement_delivery, LAYOUT_FRAGMENTSTATEMENTDELIVERY);
    layoutIds.put(R.layout.fragment_statement_delivery_confirmation, LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION);
    layoutIds.put(R.layout.fragment_tax_form_delivery, LAYOUT_FRAGMENTTAXFORMDELIVERY);
    layoutIds.put(R.layout.fragment_tax_form_delivery_confirmation, LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION);
    layoutIds.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    layoutIds.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    layoutIds.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    layoutIds.put(R.layout.fragment_two_fa_verification, LAYOUT_FRAGMENTTWOFAVERIFICATION);
    layoutIds.put(R.layout.fragment_two_fa_verification_confirmation, LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION);
    layoutIds.put(R.layout.fragment_two_factor_enter_code, LAYOUT_FRAGMENTTWOFACTORENTERCODE);
    layoutIds.put(R.layout.goodbuy_rx_card_item, LAYOUT_GOODBUYRXCARDITEM);
    layoutIds.put(R.layout.goodbuy_saving_card_fragment, LAYOUT_GOODBUYSAVINGCARDFRAGMENT);
    layoutIds.put(R.layout.layout_account_contributions_sections, LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS);
    layoutIds.put(R.layout.layout_direct_deposit_account_type, LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE);
    layoutIds.put(R.layout.layout_direct_deposit_form, LAYOUT_LAYOUTDIRECTDEPOSITFORM);
    layoutIds.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    layoutIds.put(R.layout.layout_home_accounts_pager, LAYOUT_LAYOUTHOMEACCOUNTSPAGER);
    layoutIds.put(R.layout.layout_home_opportunities, LAYOUT_LAYOUTHOMEOPPORTUNITIES);
    layoutIds.put(R.layout.layout_home_repayment, LAYOUT_LAYOUTHOMEREPAYMENT);
    layoutIds.put(R.layout.layout_home_toolbar_with_greeting, LAYOUT_LAYOUTHOMETOOLBARWITHGREETING);
    layoutIds.put(R.layout.layout_hsa_fsa_bubbles_icon, LAYOUT_LAYOUTHSAFSABUBBLESICON);
    layoutIds.put(R.layout.layout_opportunities_help, LAYOUT_LAYOUTOPPORTUNITIESHELP);
    layoutIds.put(R.layout.layout_opportunities_subtitle, LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE);
    layoutIds.put(R.layout.layout_sign_in_footer, LAYOUT_LAYOUTSIGNINFOOTER);
    layoutIds.put(R.layout.layout_withdrawal_account_help, LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP);
    layoutIds.put(R.layout.mail_order_provider_item, LAYOUT_MAILORDERPROVIDERITEM);
    layoutIds.put(R.layout.median_cost_chart, LAYOUT_MEDIANCOSTCHART);
    layoutIds.put(R.layout.median_cost_chart_item, LAYOUT_MEDIANCOSTCHARTITEM);
    layoutIds.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    layoutIds.put(R.layout.message_settings_item, LAYOUT_MESSAGESETTINGSITEM);
    layoutIds.put(R.layout.pending_contribution, LAYOUT_PENDINGCONTRIBUTION);
    layoutIds.put(R.layout.pending_contributions, LAYOUT_PENDINGCONTRIBUTIONS);
    layoutIds.put(R.layout.pharmacy_address_item, LAYOUT_PHARMACYADDRESSITEM);
    layoutIds.put(R.layout.pharmacy_item, LAYOUT_PHARMACYITEM);
    layoutIds.put(R.layout.pharmacy_search_fragment, LAYOUT_PHARMACYSEARCHFRAGMENT);
    layoutIds.put(R.layout.prescription_item, LAYOUT_PRESCRIPTIONITEM);
    layoutIds.put(R.layout.profile2_fragment, LAYOUT_PROFILE2FRAGMENT);
    layoutIds.put(R.layout.provider_item_fragment, LAYOUT_PROVIDERITEMFRAGMENT);
    layoutIds.put(R.layout.savings_selection_fragment, LAYOUT_SAVINGSSELECTIONFRAGMENT);
    layoutIds.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    layoutIds.put(R.layout.selectable_checked_item, LAYOUT_SELECTABLECHECKEDITEM);
    layoutIds.put(R.layout.selectable_currency_edit_item, LAYOUT_SELECTABLECURRENCYEDITITEM);
    layoutIds.put(R.layout.selectable_drawable_item, LAYOUT_SELECTABLEDRAWABLEITEM);
    layoutIds.put(R.layout.selectable_header_details_item, LAYOUT_SELECTABLEHEADERDETAILSITEM);
    layoutIds.put(R.layout.selectable_iconed_item, LAYOUT_SELECTABLEICONEDITEM);
    layoutIds.put(R.layout.selectable_item, LAYOUT_SELECTABLEITEM);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_item, LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM);
    layoutIds.put(R.layout.simple_message_item, LAYOUT_SIMPLEMESSAGEITEM);
    layoutIds.put(R.layout.simple_web_view_fragment, LAYOUT_SIMPLEWEBVIEWFRAGMENT);
    layoutIds.put(R.layout.skip_button, LAYOUT_SKIPBUTTON);
    layoutIds.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    layoutIds.put(R.layout.view_account_activity_details_section, LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION);
    layoutIds.put(R.layout.view_account_activity_item, LAYOUT_VIEWACCOUNTACTIVITYITEM);
    layoutIds.put(R.layout.view_account_activity_section, LAYOUT_VIEWACCOUNTACTIVITYSECTION);
    layoutIds.put(R.layout.view_accounts_tab, LAYOUT_VIEWACCOUNTSTAB);
    layoutIds.put(R.layout.view_add_dependent_account_item, LAYOUT_VIEWADDDEPENDENTACCOUNTITEM);
    layoutIds.put(R.layout.view_add_dependent_dropdown, LAYOUT_VIEWADDDEPENDENTDROPDOWN);
    layoutIds.put(R.layout.view_arrowed_container, LAYOUT_VIEWARROWEDCONTAINER);
    layoutIds.put(R.layout.view_auto_size_font_spinner, LAYOUT_VIEWAUTOSIZEFONTSPINNER);
    layoutIds.put(R.layout.view_autocomplete_item, LAYOUT_VIEWAUTOCOMPLETEITEM);
    layoutIds.put(R.layout.view_bottom_menu_item, LAYOUT_VIEWBOTTOMMENUITEM);
    layoutIds.put(R.layout.view_card_details_row, LAYOUT_VIEWCARDDETAILSROW);
    layoutIds.put(R.layout.view_card_item, LAYOUT_VIEWCARDITEM);
    layoutIds.put(R.layout.view_claim_details_row, LAYOUT_VIEWCLAIMDETAILSROW);
    layoutIds.put(R.layout.view_condition_item, LAYOUT_VIEWCONDITIONITEM);
    layoutIds.put(R.layout.view_confirmation_code_edit_view, LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW);
    layoutIds.put(R.layout.view_dependent_item, LAYOUT_VIEWDEPENDENTITEM);
    layoutIds.put(R.layout.view_details_row, LAYOUT_VIEWDETAILSROW);
    layoutIds.put(R.layout.view_dropdown_2_lines_item, LAYOUT_VIEWDROPDOWN2LINESITEM);
    layoutIds.put(R.layout.view_dropdown_item, LAYOUT_VIEWDROPDOWNITEM);
    layoutIds.put(R.layout.view_edit_profile_input_row, LAYOUT_VIEWEDITPROFILEINPUTROW);
    layoutIds.put(R.layout.view_eligible_expense_filter, LAYOUT_VIEWELIGIBLEEXPENSEFILTER);
    layoutIds.put(R.layout.view_eligible_expense_item, LAYOUT_VIEWELIGIBLEEXPENSEITEM);
    layoutIds.put(R.layout.view_filter_dialog, LAYOUT_VIEWFILTERDIALOG);
    layoutIds.put(R.layout.view_filter_dialog_choose_text_item, LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM);
    layoutIds.put(R.layout.view_filter_dialog_currency_item, LAYOUT_VIEWFILTERDIALOGCURRENCYITEM);
    layoutIds.put(R.layout.view_filter_dialog_date_item, LAYOUT_VIEWFILTERDIALOGDATEITEM);
    layoutIds.put(R.layout.view_filter_dialog_group_item, LAYOUT_VIEWFILTERDIALOGGROUPITEM);
    layoutIds.put(R.layout.view_filter_dialog_select_item, LAYOUT_VIEWFILTERDIALOGSELECTITEM);
    layoutIds.put(R.layout.view_filter_dialog_text_item, LAYOUT_VIEWFILTERDIALOGTEXTITEM);
    layoutIds.put(R.layout.view_filter_list_items_dialog, LAYOUT_VIEWFILTERLISTITEMSDIALOG);
    layoutIds.put(R.layout.view_find_care_categories_adapter_item, LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM);
    layoutIds.put(R.layout.view_find_care_details_tile, LAYOUT_VIEWFINDCAREDETAILSTILE);
    layoutIds.put(R.layout.view_find_care_insurances_tile, LAYOUT_VIEWFINDCAREINSURANCESTILE);
    layoutIds.put(R.layout.view_find_care_locations_adapter, LAYOUT_VIEWFINDCARELOCATIONSADAPTER);
    layoutIds.put(R.layout.view_find_care_locations_tile, LAYOUT_VIEWFINDCARELOCATIONSTILE);
    layoutIds.put(R.layout.view_find_care_main_tile, LAYOUT_VIEWFINDCAREMAINTILE);
    layoutIds.put(R.layout.view_find_care_phones_adapter_item, LAYOUT_VIEWFINDCAREPHONESADAPTERITEM);
    layoutIds.put(R.layout.view_funding_calculator_dependent_item, LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM);
    layoutIds.put(R.layout.view_generic_dialog, LAYOUT_VIEWGENERICDIALOG);
    layoutIds.put(R.layout.view_generic_dialog_item, LAYOUT_VIEWGENERICDIALOGITEM);
    layoutIds.put(R.layout.view_horizontal_menu, LAYOUT_VIEWHORIZONTALMENU);
    layoutIds.put(R.layout.view_horizontal_menu_item, LAYOUT_VIEWHORIZONTALMENUITEM);
    layoutIds.put(R.layout.view_horizontal_pill_menu, LAYOUT_VIEWHORIZONTALPILLMENU);
    layoutIds.put(R.layout.view_horizontal_pill_menu_item, LAYOUT_VIEWHORIZONTALPILLMENUITEM);
    layoutIds.put(R.layout.view_hsa_advance_item, LAYOUT_VIEWHSAADVANCEITEM);
    layoutIds.put(R.layout.view_hsa_advance_outstanding_item, LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM);
    layoutIds.put(R.layout.view_hsa_contribution_account, LAYOUT_VIEWHSACONTRIBUTIONACCOUNT);
    layoutIds.put(R.layout.view_labeled_radio_button_group, LAYOUT_VIEWLABELEDRADIOBUTTONGROUP);
    layoutIds.put(R.layout.view_notificarions_opportunity_item, LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM);
    layoutIds.put(R.layout.view_notification_titled_linear_layout, LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT);
    layoutIds.put(R.layout.view_opportunity_item, LAYOUT_VIEWOPPORTUNITYITEM);
    layoutIds.put(R.layout.view_outline_progress, LAYOUT_VIEWOUTLINEPROGRESS);
    layoutIds.put(R.layout.view_phone_number_edit_text, LAYOUT_VIEWPHONENUMBEREDITTEXT);
    layoutIds.put(R.layout.view_prescription_savings_drug_table, LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE);
    layoutIds.put(R.layout.view_prescription_savings_pharmacy_table, LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE);
    layoutIds.put(R.layout.view_profile_adapter_item, LAYOUT_VIEWPROFILEADAPTERITEM);
    layoutIds.put(R.layout.view_provider_state_dropdown, LAYOUT_VIEWPROVIDERSTATEDROPDOWN);
    layoutIds.put(R.layout.view_question_selected_item, LAYOUT_VIEWQUESTIONSELECTEDITEM);
    layoutIds.put(R.layout.view_remembered_user, LAYOUT_VIEWREMEMBEREDUSER);
    layoutIds.put(R.layout.view_search_edit_text, LAYOUT_VIEWSEARCHEDITTEXT);
    layoutIds.put(R.layout.view_side_menu, LAYOUT_VIEWSIDEMENU);
    layoutIds.put(R.layout.view_side_menu_child, LAYOUT_VIEWSIDEMENUCHILD);
    layoutIds.put(R.layout.view_side_menu_group, LAYOUT_VIEWSIDEMENUGROUP);
    layoutIds.put(R.layout.view_side_menu_icon_item, LAYOUT_VIEWSIDEMENUICONITEM);
    layoutIds.put(R.layout.view_sign_up_question, LAYOUT_VIEWSIGNUPQUESTION);
    layoutIds.put(R.layout.view_spinner, LAYOUT_VIEWSPINNER);
    layoutIds.put(R.layout.view_summary_section, LAYOUT_VIEWSUMMARYSECTION);
    layoutIds.put(R.layout.view_titled_linear_layout, LAYOUT_VIEWTITLEDLINEARLAYOUT);
    layoutIds.put(R.layout.view_titled_section, LAYOUT_VIEWTITLEDSECTION);
    layoutIds.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
    layoutIds.put(R.layout.view_user_alerts_count, LAYOUT_VIEWUSERALERTSCOUNT);
    layoutIds.put(R.layout.widget_account_header, LAYOUT_WIDGETACCOUNTHEADER);
    // After this put the table holds 272 entries, one per constant. LayoutTagMap holds 285,
    // because each of the 13 screen-size variant tags gets its own key there while sharing a
    // resource id here.
    layoutIds.put(R.layout.widget_small_ratingbar, LAYOUT_WIDGETSMALLRATINGBAR);
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id is first turned into
   * a local number. A 0 means the layout is not listed, and the method returns null without
   * touching the tag. Otherwise the tag, shaped like "layout/<name>_0" or
   * "layout-sw600dp/<name>_0", picks the class, and numbers above 50 go to the range helpers. A
   * null tag raises RuntimeException, and an unmatched tag raises IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Worked example: R.layout.fragment_home gives 95, and R.layout.view_spinner gives 265. A
    // layout id that was never put into layoutIds gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are real entries. Because this test comes before getTag, an unlisted
    // layout whose view has no tag still returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to whichever helper owns the number, so the helpers
      // never call getTag and do not repeat this null check.
      final Object tag = view.getTag();
      // For any listed layout, an untagged root view is a hard error raised before the switch. No
      // inline case needs its own null guard.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 50 has a case here, and each case either returns a binding or
      // throws. So control leaves this switch without a result only for numbers above 50.
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare an exact tag literal, construct with (view,
        // component) on a match, otherwise throw. The literal is the receiver of equals, so a tag
        // of any type can be tested; a tag that is not a matching String just fails.
        case LAYOUT_ACCOUNTINFOROW: {
          if ("layout/account_info_row_0".equals(tag)) {
            return new AccountInfoRowBinding(view, component);
          }
          // Worked example: a view tagged "layout/account_list_item_0", passed with
          // account_info_row's id, ends here with the message "The tag for account_info_row is
          // invalid. Received: layout/account_list_item_0".
          throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMACTION: {
          if ("layout/account_item_action_0".equals(tag)) {
            return new AccountItemActionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
          if ("layout/account_item_spending_info_content_0".equals(tag)) {
            return new AccountItemSpendingInfoContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTITEM: {
          if ("layout/account_list_item_0".equals(tag)) {
            return new AccountListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTSIMPLEITEM: {
          if ("layout/account_list_simple_item_0".equals(tag)) {
            return new AccountListSimpleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREFERENCESADAPTER: {
          if ("layout/account_preferences_adapter_0".equals(tag)) {
            return new AccountPreferencesAdapterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
          if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
            return new AdapterAccountDetailsMenuItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
          if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
            return new AdapterRepaymentAccountActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
          if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
            return new AdapterRepaymentAccountActivityDateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLPAYITEM: {
          if ("layout/bill_pay_item_0".equals(tag)) {
            return new BillPayItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
        }
        // This binding class is constructed with the component first and an array of root views.
        // The single view is therefore wrapped in a one-element array. The View[] overload below
        // builds the same class from the caller's full array.
        case  LAYOUT_CALENDARDAYSVIEW: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarDaysViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARHEADERVIEW: {
          if ("layout/calendar_header_view_0".equals(tag)) {
            return new CalendarHeaderViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEMVIEW: {
          if ("layout/calendar_item_view_0".equals(tag)) {
            return new CalendarItemViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
        }
        // calendar_months_view uses the same array wrapping as calendar_days_view. Keep this case
        // and its twin in the View[] overload in step when the class or tag changes.
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        // calendar_years_view is the third calendar layout built from a one-element array. It also
        // has a case in the View[] overload.
        case  LAYOUT_CALENDARYEARSVIEW: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        // The layout care_type_search_fragment is bound by FragmentCareTypeSearchBinding. The tag
        // literal keeps the layout's own name, so only the class reference differs from it.
        case  LAYOUT_CARETYPESEARCHFRAGMENT: {
          if ("layout/care_type_search_fragment_0".equals(tag)) {
            return new FragmentCareTypeSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
          if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
            return new ChartFundingCalculatorBalanceCostsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONBYYEAR: {
          if ("layout/contribution_by_year_0".equals(tag)) {
            return new ContributionByYearBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONPERPAYCHECK: {
          if ("layout/contribution_per_pay_check_0".equals(tag)) {
            return new ContributionPerPayCheckBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONSUMMARY: {
          if ("layout/contribution_summary_0".equals(tag)) {
            return new ContributionSummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
        }
        // Two tags share this number, and each builds a different class with a different
        // constructor shape. The default tag builds DatePickerViewBinding from a wrapped array,
        // while the sw600dp tag builds DatePickerViewTabletBinding from the bare view and the
        // component.
        case  LAYOUT_DATEPICKERVIEW: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, new View[]{view});
          }
          // The sw600dp tag belongs to the copy of the layout in the sw600dp resource folder,
          // which Android picks on screens whose smallest width is at least 600dp. Both copies
          // share R.layout.date_picker_view, so only this tag can tell them apart.
          if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
            return new DatePickerViewTabletBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
          if ("layout/drug_order_savings_template_0".equals(tag)) {
            return new DrugOrderSavingsTemplateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGSEARCHITEM: {
          if ("layout/drug_search_item_0".equals(tag)) {
            return new DrugSearchItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGSELECTABLEITEM: {
          if ("layout/drug_selectable_item_0".equals(tag)) {
            return new DrugSelectableItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if ("layout/faq_item_0".equals(tag)) {
            return new FaqItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        // Numbers 31 to 34 all build QuanoTix... classes: the all-insurances fragment, its item
        // content, its item header and the main fragment. The tags keep the find_care names.
        case  LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
          if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
            return new QuanoTixAllInsurancesFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
          if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
            return new QuanoTixAllInsurancesItemContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
          if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
            return new QuanoTixAllInsurancesItemHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREFRAGMENT: {
          if ("layout/find_care_fragment_0".equals(tag)) {
            return new QuanoTixFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
        }
        // Unlike the four find_care cases above, find_care_search_fragment is bound by a class
        // that keeps the FindCare name: FindCareSearchFragmentBinding.
        case  LAYOUT_FINDCARESEARCHFRAGMENT: {
          if ("layout/find_care_search_fragment_0".equals(tag)) {
            return new FindCareSearchFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMWITHDRAWALACCOUNT: {
          if ("layout/form_withdrawal_account_0".equals(tag)) {
            return new FormWithdrawalAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
          if ("layout/fragment_account_activity_0".equals(tag)) {
            return new FragmentAccountActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
          if ("layout/fragment_account_activity_details_0".equals(tag)) {
            return new FragmentAccountActivityDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
          if ("layout/fragment_account_activity_summary_0".equals(tag)) {
            return new FragmentAccountActivitySummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
          if ("layout/fragment_account_contributions_0".equals(tag)) {
            return new FragmentAccountContributionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
        }
        // fragment_account_details has a phone file and an sw600dp file. The default tag builds
        // FragmentAccountDetailsBinding, and the sw600dp tag builds
        // FragmentAccountDetailsTabletBinding.
        case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
          if ("layout/fragment_account_details_0".equals(tag)) {
            return new FragmentAccountDetailsBinding(view, component);
          }
          if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
            return new FragmentAccountDetailsTabletBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
          if ("layout/fragment_account_details_menu_0".equals(tag)) {
            return new FragmentAccountDetailsMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
          if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
            return new FragmentAccountHsaAdvanceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
        }
        // Here the sw600dp tag is tested before the default one. Each test is an exact string
        // match, so the order changes only how many comparisons run on a phone, not which class is
        // built.
        case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
          if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
            return new FragmentAccountInvestmentsTabletBinding(view, component);
          }
          if ("layout/fragment_account_investments_0".equals(tag)) {
            return new FragmentAccountInvestmentsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLIST: {
          if ("layout/fragment_account_list_0".equals(tag)) {
            return new FragmentAccountListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMENU: {
          if ("layout/fragment_account_menu_0".equals(tag)) {
            return new FragmentAccountMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
          if ("layout/fragment_account_preferences_0".equals(tag)) {
            return new FragmentAccountPreferencesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
          if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
            return new FragmentAccountPreferencesAutoPaymentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
          if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
            return new FragmentAccountPreferencesAutoReimbursementBinding(view, component);
          }
          // Number 50 is the last case handled inline. Its throw is the last exit from this
          // switch; every number from 51 up leaves the switch with no match.
          throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
        }
      }
      // Ids above the first block are bound by the range helpers below.
      if (localizedLayoutId > LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT &&
           localizedLayoutId <= LAYOUT_FRAGMENTTAXFORMDELIVERY) {
         // Worked example: fragment_home is number 95; 95 > 50 and 95 <= 150, so
         // bindFragmentLayouts receives it and builds FragmentHomeBinding. The tag passed along is
         // the one already checked for null above.
         return bindFragmentLayouts(component, view, localizedLayoutId, tag);
      }
      if (localizedLayoutId > LAYOUT_FRAGMENTTAXFORMDELIVERY &&
           localizedLayoutId <= LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION) {
         // Worked example: transaction_item is number 199. It fails the first range test because
         // 199 > 150 and passes this one because 199 <= 200, so the helper for 151 to 200 builds
         // TransactionItemBinding.
         return bindGoodbuyAndHeaderLayouts(component, view, localizedLayoutId, tag);
      }
      if (localizedLayoutId > LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION &&
           localizedLayoutId <= LAYOUT_VIEWOPPORTUNITYITEM) {
         // Worked example: view_card_item is number 211. Since 211 > 200 and 211 <= 250,
         // bindViewAccountLayouts receives it and builds ViewCardItemBinding.
         return bindViewAccountLayouts(component, view, localizedLayoutId, tag);
      }
      if (localizedLayoutId > LAYOUT_VIEWOPPORTUNITYITEM) {
          // This test has no upper bound: everything above 250 goes to the widget helper. Worked
          // example: view_spinner, number 265, lands here and becomes a ViewSpinnerBindingImpl. A
          // number above 272 never comes out of layoutIds, and the helper would return null for
          // it.
          return bindViewWidgetLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // This line is reached only when the resource id is absent from layoutIds, because every
    // listed number either returns or throws in one of the branches above. The answer for an
    // unlisted layout is null, not an exception.
    return null;
  }

  /**
   * Binds local numbers 51 to 150, using the tag getDataBinder has already read and null-checked.
   * The method is public and static, so it can also be called directly. Then a number outside 51
   * to 150 matches no case and returns null, and a null tag fails every equals test and throws
   * IllegalArgumentException ending in "Received: null".
   */
  public static ViewDataBinding bindFragmentLayouts(DataBindingComponent component,
                                                    View view,
                                                    int layoutId,
                                                    Object tag) {
    // Every number from 51 to 150 has a case in this switch. Inside that range, the only way to
    // leave without a binding is the case's own throw.
    switch(layoutId) {
      case LAYOUT_FRAGMENTACCOUNTVALIDATION: {
        if ("layout/fragment_account_validation_0".equals(tag)) {
          return new FragmentAccountValidationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTS: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new FragmentAccountsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      // fragment_add_dependent is bound by AddDependentFormBinding. The tag literal still carries
      // the layout name, and the error message uses that name too.
      case  LAYOUT_FRAGMENTADDDEPENDENT: {
        if ("layout/fragment_add_dependent_0".equals(tag)) {
          return new AddDependentFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
        if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
          return new FragmentAddDependentAccountsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRESCRIPTION: {
        if ("layout/fragment_add_prescription_0".equals(tag)) {
          return new FragmentAddPrescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOG: {
        if ("layout/fragment_alert_dialog_0".equals(tag)) {
          return new FragmentAlertDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
        if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
          return new FragmentAlertDialogActionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
        if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
          return new FragmentAttachReceiptConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
      }
      // This case constructs FragmentBaseDateSelectableBindingImpl, an ...Impl class rather than a
      // plain ...Binding name. Six cases build Impl classes: this one, fragment_request_card,
      // fragment_request_card_confirm, simple_message_item, view_opportunity_item and
      // view_spinner.
      case  LAYOUT_FRAGMENTBASEDATESELECTABLE: {
        if ("layout/fragment_base_date_selectable_0".equals(tag)) {
          return new FragmentBaseDateSelectableBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
        if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
          return new FragmentBillPayItemDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLPAYLIST: {
        if ("layout/fragment_bill_pay_list_0".equals(tag)) {
          return new FragmentBillPayListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
        if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
          return new FragmentBillPayWithdrawalAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
        if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
          return new FragmentBiometricsConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
        if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
          return new FragmentCardReportLostStolenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDS: {
        if ("layout/fragment_cards_0".equals(tag)) {
          return new FragmentCardsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
      }
      // fragment_challenge has a phone file and an sw600dp file. The tag built into the inflated
      // root selects FragmentChallengeBinding or FragmentChallengeTabletBinding.
      case  LAYOUT_FRAGMENTCHALLENGE: {
        if ("layout/fragment_challenge_0".equals(tag)) {
          return new FragmentChallengeBinding(view, component);
        }
        if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
          return new FragmentChallengeTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKELIGIBILITY: {
        if ("layout/fragment_check_eligibility_0".equals(tag)) {
          return new FragmentCheckEligibilityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
        if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
          return new FragmentChronicConditionsSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMRECEIPT: {
        if ("layout/fragment_claim_receipt_0".equals(tag)) {
          return new FragmentClaimReceiptBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEARBIOMETRIC: {
        if ("layout/fragment_clear_biometric_0".equals(tag)) {
          return new FragmentClearBiometricBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEARCREDENTIALS: {
        if ("layout/fragment_clear_credentials_0".equals(tag)) {
          return new FragmentClearCredentialsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEARUSERNAME: {
        if ("layout/fragment_clear_username_0".equals(tag)) {
          return new FragmentClearUsernameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
        if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
          return new FragmentConfirmInsuranceProviderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
        if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
          return new FragmentContributionConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
        if ("layout/fragment_contribution_date_0".equals(tag)) {
          return new FragmentContributionDateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
        if ("layout/fragment_contribution_preview_0".equals(tag)) {
          return new FragmentContributionPreviewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPENDENTDETAILS: {
        if ("layout/fragment_dependent_details_0".equals(tag)) {
          return new FragmentDependentDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGSEARCH: {
        if ("layout/fragment_drug_search_0".equals(tag)) {
          return new FragmentDrugSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
        if ("layout/fragment_drug_search_results_0".equals(tag)) {
          return new FragmentDrugSearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGTYPESEARCH: {
        if ("layout/fragment_drug_type_search_0".equals(tag)) {
          return new FragmentDrugTypeSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
        if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
          return new FragmentDrugTypeSearchDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDEPENDENT: {
        if ("layout/fragment_edit_dependent_0".equals(tag)) {
          return new FragmentEditDependentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
        if ("layout/fragment_eligible_expenses_0".equals(tag)) {
          return new FragmentEligibleExpensesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDLOCATION: {
        if ("layout/fragment_find_location_0".equals(tag)) {
          return new FragmentFindLocationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTUSERNAME: {
        if ("layout/fragment_forgot_username_0".equals(tag)) {
          return new FragmentForgotUsernameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
      }
      // Three tags share this number, each with its own class: the default, sw720dp and sw600dp
      // files. On a screen whose smallest width is 800dp, both qualified folders apply. Android
      // picks the sw720dp copy as the closer match, and its tag then selects
      // FragmentFundingCalculatorLargeBinding.
      case  LAYOUT_FRAGMENTFUNDINGCALCULATOR: {
        if ("layout/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBinding(view, component);
        }
        // The sw720dp test comes before the sw600dp one, but each is an exact match on a distinct
        // string. Either order gives the same class for a given tag.
        if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorLargeBinding(view, component);
        }
        if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS: {
        if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
          return new FragmentFundingCalculatorConditionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGREETINGONBOARDING: {
        if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
          return new FragmentGreetingOnboardingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
      }
      // fragment_high_yield, number 94, is bound by FragmentFenlaRioBinding. The error message
      // below still names the layout, not the class.
      case  LAYOUT_FRAGMENTHIGHYIELD: {
        if ("layout/fragment_high_yield_0".equals(tag)) {
          return new FragmentFenlaRioBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_high_yield is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEACCOUNT: {
        if ("layout/fragment_home_account_0".equals(tag)) {
          return new FragmentHomeAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS: {
        if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
          return new FragmentHsaContributionsAccountDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM: {
        if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
          return new FragmentHsaContributionsAccountFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROVIDER: {
        if ("layout/fragment_insurance_provider_0".equals(tag)) {
          return new FragmentInsuranceProviderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS: {
        if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
          return new FragmentInsuranceProviderSuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM: {
        if ("layout/fragment_landing_background_item_0".equals(tag)) {
          return new FragmentLandingBackgroundItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTITEMSDIALOG: {
        if ("layout/fragment_list_items_dialog_0".equals(tag)) {
          return new FragmentListItemsDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPROBLEMS: {
        if ("layout/fragment_login_problems_0".equals(tag)) {
          return new FragmentLoginProblemsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKECONTRIBUTION: {
        if ("layout/fragment_make_contribution_0".equals(tag)) {
          return new FragmentMakeContributionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKASPAID: {
        if ("layout/fragment_mark_as_paid_0".equals(tag)) {
          return new FragmentMarkAsPaidBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
      }
      // fragment_medicine_cabinet builds FragmentZenviLioBinding. The next case, number 108,
      // builds FragmentZenviLioPromptBinding for the prompt layout.
      case  LAYOUT_FRAGMENTMEDICINECABINET: {
        if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
          return new FragmentZenviLioBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINECABINETPROMPT: {
        if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          return new FragmentZenviLioPromptBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGITEM: {
        if ("layout/fragment_message_setting_item_0".equals(tag)) {
          return new FragmentMessageSettingItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGS: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new FragmentMessageSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER: {
        if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsAddMobileNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER: {
        if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsEditMobileNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGALMOSTDONE: {
        if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
          return new FragmentOnboardingAlmostDoneBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGGREETING: {
        if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
          return new FragmentOnboardingGreetingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
      }
      // This is the first of five cases, 117 to 121, for the fragment_online_repayment layouts.
      // Each builds a FragmentNorveLio... class whose suffix (none, Bank, Pay, PayPreview,
      // PaySuccess) follows the layout's suffix.
      case  LAYOUT_FRAGMENTONLINEREPAYMENT: {
        if ("layout/fragment_online_repayment_0".equals(tag)) {
          return new FragmentNorveLioBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTBANK: {
        if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
          return new FragmentNorveLioBankBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAY: {
        if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
          return new FragmentNorveLioPayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW: {
        if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          return new FragmentNorveLioPayPreviewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new FragmentNorveLioPaySuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITIES: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new FragmentOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS: {
        if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS: {
        if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressSuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE: {
        if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS: {
        if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneSuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHARMACYNAMESEARCH: {
        if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
          return new FragmentPharmacyNameSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONDETAILS: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new FragmentPrescriptionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
      }
      // fragment_prescription_savings tests its sw600dp tag first, then the default. Exact
      // matching makes the order harmless, and each tag has its own class.
      case  LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS: {
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsTabletBinding(view, component);
        }
        if ("layout/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYANDSECURITY: {
        if ("layout/fragment_privacy_and_security_0".equals(tag)) {
          return new FragmentPrivacyAndSecurityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // fragment_provider_details, number 132, is bound by ProviderDetailsBinding, and number 133
      // by ProviderSearchResultsBinding. Neither class carries the "Fragment" prefix of its
      // layout.
      case  LAYOUT_FRAGMENTPROVIDERDETAILS: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new ProviderDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new ProviderSearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new FragmentRegisterUnableToRegisterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new FragmentReimbursementMethodSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
      }
      // fragment_request_card and fragment_request_card_confirm (136 and 137) both construct
      // ...BindingImpl classes, taking the same (view, component) arguments as the plain
      // ...Binding classes.
      case  LAYOUT_FRAGMENTREQUESTCARD: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new FragmentRequestCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCARDCONFIRM: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new FragmentRequestCardConfirmBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCODEDELIVERY: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new FragmentSelectCodeDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_sign_in has phone and sw600dp files. getLayoutId maps both tags to
      // R.layout.fragment_sign_in, and this case turns the tag back into FragmentSignInBinding or
      // FragmentSignInTabletBinding.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBinding(view, component);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINUSERS: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new FragmentSignInUsersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMATION: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new FragmentSignUpConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCREDENTIALS: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new FragmentSignUpCredentialsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMPLOYEE: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new FragmentSignUpEmployeeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPQUESTIONS: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new FragmentSignUpQuestionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLEACCOUNTLIST: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new FragmentSimpleAccountListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDELIVERY: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new FragmentStatementDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new FragmentStatementDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      // Number 150 is the last case of this helper. The range test in getDataBinder uses "<=
      // LAYOUT_FRAGMENTTAXFORMDELIVERY", so this case and that bound must move together.
      case  LAYOUT_FRAGMENTTAXFORMDELIVERY: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new FragmentTaxFormDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
    }
    // This line is reached only for a number outside 51 to 150, since each case inside that range
    // returns or throws. getDataBinder never passes such a number, but a direct caller can.
    return null;
  }

  /**
   * Binds local numbers 151 to 200. These cover the last fragment screens, the list and selectable
   * item rows, and the layout_ sections, including five built from a view array. It behaves like
   * bindFragmentLayouts: an exact tag match builds the class, a mismatch throws
   * IllegalArgumentException, and a number outside its range returns null.
   */
  public static ViewDataBinding bindGoodbuyAndHeaderLayouts(DataBindingComponent component,
                                                            View view,
                                                            int layoutId,
                                                            Object tag) {
    switch(layoutId) {
      // Number 151 is the first case here. It pairs with the "> LAYOUT_FRAGMENTTAXFORMDELIVERY"
      // test in getDataBinder, so that test and this case must be moved together.
      case LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new FragmentTaxFormDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFAVERIFICATION: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new FragmentTwoFaVerificationConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFACTORENTERCODE: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new FragmentTwoFactorEnterCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODBUYRXCARDITEM: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new GoodbuyRxCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_rx_card_item is invalid. Received: " + tag);
      }
      // This layout has a phone file and an sw600dp file. The default tag builds the plain class
      // and the sw600dp tag builds the ...TabletBinding class, both from (view, component).
      case  LAYOUT_GOODBUYSAVINGCARDFRAGMENT: {
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentBinding(view, component);
        }
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      // Both variants of layout_account_contributions_sections take the array constructor, unlike
      // date_picker_view, where only the default file does. Both tags are also accepted by the
      // View[] overload.
      case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsBinding(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsTabletBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      // layout_direct_deposit_account_type and layout_direct_deposit_form (161 and 162) are built
      // from a one-element array here. Their multi-view cases are in the View[] overload.
      case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new LayoutDirectDepositFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      // layout_home_accounts_pager is built from a one-element array. Its neighbours 165 to 168
      // use the plain (view, component) constructor.
      case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          return new LayoutHomeAccountsPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEOPPORTUNITIES: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new LayoutHomeOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEREPAYMENT: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new LayoutHomeRepaymentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOOLBARWITHGREETING: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new LayoutHomeToolbarWithGreetingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHSAFSABUBBLESICON: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new LayoutHsaFsaBubblesIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPPORTUNITIESHELP: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new LayoutOpportunitiesHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new LayoutOpportunitiesSubtitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
      }
      // The sw600dp tag for layout_sign_in_footer is tested first and builds
      // LayoutSignInFooterTabletBinding. The default tag builds LayoutSignInFooterBinding.
      case  LAYOUT_LAYOUTSIGNINFOOTER: {
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterTabletBinding(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new LayoutWithdrawalAccountHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
      }
      case  LAYOUT_MAILORDERPROVIDERITEM: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderProviderItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIANCOSTCHART: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new MedianCostChartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIANCOSTCHARTITEM: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new MedianCostChartItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESETTINGSITEM: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGCONTRIBUTION: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new PendingContributionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
      }
      // pending_contributions, number 179, uses the array constructor. The singular
      // pending_contribution just above it, number 178, does not.
      case  LAYOUT_PENDINGCONTRIBUTIONS: {
        if ("layout/pending_contributions_0".equals(tag)) {
          return new PendingContributionsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYADDRESSITEM: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyAddressItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYITEM: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new PharmacyItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYSEARCHFRAGMENT: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new PharmacySearchFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONITEM: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE2FRAGMENT: {
        if ("layout/profile2_fragment_0".equals(tag)) {
          return new Profile2FragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERITEMFRAGMENT: {
        if ("layout/provider_item_fragment_0".equals(tag)) {
          return new ProviderItemFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVINGSSELECTIONFRAGMENT: {
        if ("layout/savings_selection_fragment_0".equals(tag)) {
          return new SavingsSelectionFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLECHECKEDITEM: {
        if ("layout/selectable_checked_item_0".equals(tag)) {
          return new SelectableCheckedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLECURRENCYEDITITEM: {
        if ("layout/selectable_currency_edit_item_0".equals(tag)) {
          return new SelectableCurrencyEditItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEDRAWABLEITEM: {
        if ("layout/selectable_drawable_item_0".equals(tag)) {
          return new SelectableDrawableItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEHEADERDETAILSITEM: {
        if ("layout/selectable_header_details_item_0".equals(tag)) {
          return new SelectableHeaderDetailsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEICONEDITEM: {
        if ("layout/selectable_iconed_item_0".equals(tag)) {
          return new SelectableIconedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEITEM: {
        if ("layout/selectable_item_0".equals(tag)) {
          return new SelectableItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
      }
      // simple_dialog_bottom_sheet_dialog_layout uses the array constructor, while its item
      // layout, number 195, uses (view, component).
      case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new SimpleDialogBottomSheetDialogLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM: {
        if ("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          return new SimpleDialogBottomSheetItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
      }
      // simple_message_item constructs SimpleMessageItemBindingImpl, one of the six ...Impl
      // classes built in this file.
      case  LAYOUT_SIMPLEMESSAGEITEM: {
        if ("layout/simple_message_item_0".equals(tag)) {
          return new SimpleMessageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEWEBVIEWFRAGMENT: {
        if ("layout/simple_web_view_fragment_0".equals(tag)) {
          return new SimpleWebViewFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKIPBUTTON: {
        if ("layout/skip_button_0".equals(tag)) {
          return new SkipButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEM: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      // Number 200 closes this helper's range. The layout here is built from a one-element array,
      // and the View[] overload builds the same class from the caller's array.
      case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          return new ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
      }
    }
    // This line is reached only for numbers outside 151 to 200; every case inside that range
    // returns or throws.
    return null;
  }

  /**
   * Binds local numbers 201 to 250: account-activity rows, dropdowns, filter dialog items, the
   * QuanoTix tiles and adapters, menus and the HSA items. Exact tag match builds the class and a
   * mismatch throws. Four of its layouts use the array constructor: view_arrowed_container,
   * view_auto_size_font_spinner and the two view_hsa_advance layouts.
   */
  public static ViewDataBinding bindViewAccountLayouts(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // view_account_activity_item tests its sw600dp tag first and builds
      // ViewAccountActivityItemTabletBinding for it. The default tag builds
      // ViewAccountActivityItemBinding.
      case LAYOUT_VIEWACCOUNTACTIVITYITEM: {
        if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
          return new ViewAccountActivityItemTabletBinding(view, component);
        }
        if ("layout/view_account_activity_item_0".equals(tag)) {
          return new ViewAccountActivityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTACTIVITYSECTION: {
        if ("layout/view_account_activity_section_0".equals(tag)) {
          return new ViewAccountActivitySectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTSTAB: {
        if ("layout/view_accounts_tab_0".equals(tag)) {
          return new ViewAccountsTabBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDDEPENDENTACCOUNTITEM: {
        if ("layout/view_add_dependent_account_item_0".equals(tag)) {
          return new ViewAddDependentAccountItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDDEPENDENTDROPDOWN: {
        if ("layout/view_add_dependent_dropdown_0".equals(tag)) {
          return new ViewAddDependentDropdownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
      }
      // view_arrowed_container and view_auto_size_font_spinner (206 and 207) are wrapped in
      // one-element arrays here and also have cases in the View[] overload.
      case  LAYOUT_VIEWARROWEDCONTAINER: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          return new ViewArrowedContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          return new ViewAutoSizeFontSpinnerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOCOMPLETEITEM: {
        if ("layout/view_autocomplete_item_0".equals(tag)) {
          return new ViewAutocompleteItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMMENUITEM: {
        if ("layout/view_bottom_menu_item_0".equals(tag)) {
          return new ViewBottomMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDDETAILSROW: {
        if ("layout/view_card_details_row_0".equals(tag)) {
          return new ViewCardDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEM: {
        if ("layout/view_card_item_0".equals(tag)) {
          return new ViewCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLAIMDETAILSROW: {
        if ("layout/view_claim_details_row_0".equals(tag)) {
          return new ViewClaimDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONITEM: {
        if ("layout/view_condition_item_0".equals(tag)) {
          return new ViewConditionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new ViewConfirmationCodeEditViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEPENDENTITEM: {
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new ViewDependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSROW: {
        if ("layout/view_details_row_0".equals(tag)) {
          return new ViewDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWN2LINESITEM: {
        if ("layout/view_dropdown_2_lines_item_0".equals(tag)) {
          return new ViewDropdown2LinesItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWNITEM: {
        if ("layout/view_dropdown_item_0".equals(tag)) {
          return new ViewDropdownItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITPROFILEINPUTROW: {
        if ("layout/view_edit_profile_input_row_0".equals(tag)) {
          return new ViewEditProfileInputRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELIGIBLEEXPENSEFILTER: {
        if ("layout/view_eligible_expense_filter_0".equals(tag)) {
          return new ViewEligibleExpenseFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELIGIBLEEXPENSEITEM: {
        if ("layout/view_eligible_expense_item_0".equals(tag)) {
          return new ViewEligibleExpenseItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOG: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new ViewFilterDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new ViewFilterDialogChooseTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGCURRENCYITEM: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new ViewFilterDialogCurrencyItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGDATEITEM: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new ViewFilterDialogDateItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGGROUPITEM: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new ViewFilterDialogGroupItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGSELECTITEM: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new ViewFilterDialogSelectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGTEXTITEM: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new ViewFilterDialogTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERLISTITEMSDIALOG: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new ViewFilterListItemsDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
      }
      // Numbers 230 to 236 are the view_find_care layouts. Each builds a ViewQuanoTix... class, so
      // searches by layout name will not find these bindings.
      case  LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new ViewQuanoTixCategoriesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREDETAILSTILE: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new ViewQuanoTixDetailsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREINSURANCESTILE: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new ViewQuanoTixInsurancesTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARELOCATIONSADAPTER: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new ViewQuanoTixLocationsAdapterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARELOCATIONSTILE: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new ViewQuanoTixLocationsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREMAINTILE: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new ViewQuanoTixMainTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREPHONESADAPTERITEM: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new ViewQuanoTixPhonesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new ViewFundingCalculatorDependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERICDIALOG: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new ViewGenericDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERICDIALOGITEM: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new ViewGenericDialogItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALMENU: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new ViewHorizontalMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALMENUITEM: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new ViewHorizontalMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALPILLMENU: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new ViewHorizontalPillMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALPILLMENUITEM: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new ViewHorizontalPillMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
      }
      // view_hsa_advance_item and view_hsa_advance_outstanding_item (244 and 245) use the array
      // constructor. The following view_hsa_contribution_account, number 246, does not.
      case  LAYOUT_VIEWHSAADVANCEITEM: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          return new ViewHsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new ViewHsaAdvanceOutstandingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSACONTRIBUTIONACCOUNT: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new ViewHsaContributionAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      // view_labeled_radio_button_group has a phone file and an sw600dp file. Each tag builds its
      // own class, and both take (view, component).
      case  LAYOUT_VIEWLABELEDRADIOBUTTONGROUP: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupBinding(view, component);
        }
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new ViewNotificarionsOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      // view_notification_titled_linear_layout is built from a one-element array. The View[]
      // overload has a case for it as well.
      case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          return new ViewNotificationTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
      }
      // Number 250 closes this helper's range and constructs ViewOpportunityItemBindingImpl. The
      // "<= LAYOUT_VIEWOPPORTUNITYITEM" test in getDataBinder must change together with this last
      // case.
      case  LAYOUT_VIEWOPPORTUNITYITEM: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new ViewOpportunityItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only for numbers outside 201 to 250.
    return null;
  }

  /**
   * Binds local numbers 251 to 272: edit texts, tables, side-menu parts, spinners, titled sections
   * and the two widget layouts. getDataBinder calls it for any number above 250. Four of its
   * layouts use the array constructor: view_phone_number_edit_text, view_titled_linear_layout,
   * view_user_alerts_count and widget_small_ratingbar.
   */
  public static ViewDataBinding bindViewWidgetLayouts(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_VIEWOUTLINEPROGRESS: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new ViewOutlineProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
      }
      // view_phone_number_edit_text is built from a one-element array. Its neighbours in this
      // helper use (view, component).
      case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          return new ViewPhoneNumberEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsDrugTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsPharmacyTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEADAPTERITEM: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          return new ViewProfileAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERSTATEDROPDOWN: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new ViewProviderStateDropdownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONSELECTEDITEM: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new ViewQuestionSelectedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMEMBEREDUSER: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new ViewRememberedUserBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEDITTEXT: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new ViewSearchEditTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENU: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new ViewSideMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUCHILD: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new ViewSideMenuChildBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUGROUP: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new ViewSideMenuGroupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUICONITEM: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new ViewSideMenuIconItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNUPQUESTION: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new ViewSignUpQuestionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
      }
      // view_spinner, number 265, builds ViewSpinnerBindingImpl.
      case  LAYOUT_VIEWSPINNER: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new ViewSpinnerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUMMARYSECTION: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new ViewSummarySectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
      }
      // view_titled_linear_layout uses the array constructor, while view_titled_section, number
      // 268, just below does not.
      case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          return new ViewTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEDSECTION: {
        if ("layout/view_titled_section_0".equals(tag)) {
          return new ViewTitledSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new ViewToastBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      // view_user_alerts_count is wrapped in a one-element array. Its View[] case is the second to
      // last in the multi-view overload.
      case  LAYOUT_VIEWUSERALERTSCOUNT: {
        if ("layout/view_user_alerts_count_0".equals(tag)) {
          return new ViewUserAlertsCountBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETACCOUNTHEADER: {
        if ("layout/widget_account_header_0".equals(tag)) {
          return new WidgetAccountHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
      }
      // Number 272 is the last local number. widget_small_ratingbar is built from a one-element
      // array here and from the caller's array in the View[] overload.
      case  LAYOUT_WIDGETSMALLRATINGBAR: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          return new WidgetSmallRatingbarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
      }
    }
    // This line is reached only for numbers outside 251 to 272.
    return null;
  }

  /**
   * Builds a binding for a layout inflated into several root views. Only the 20 layouts whose
   * binding classes take a View[] have cases here, all in this one switch with no range helpers.
   * Any other listed layout passes the > 0 test, matches no case and returns null. Worked example:
   * account_info_row, number 1, returns null here but gets a binding from the single-view
   * overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from. Returning null here avoids an
    // ArrayIndexOutOfBoundsException at views[0].
    if(views.length == 0) {
      return null;
    }
    // This lookup uses the same table as the single-view overload, so an unlisted R.layout id
    // gives 0 and returns null below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first view only; the tags of the other views are not checked. A
      // null tag on that first view raises RuntimeException, as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The 20 cases in this switch are the layouts that the single-view path builds through a
      // one-element array, so each such layout has a case in both overloads.
      switch(localizedLayoutId) {
        // Here the caller's array is passed to the constructor as it is. The single-view overload
        // builds a fresh one-element array for the same classes.
        case  LAYOUT_CALENDARDAYSVIEW: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarDaysViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARYEARSVIEW: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        // In this overload only the default date_picker_view tag builds a binding. A view carrying
        // the sw600dp tag reaches the throw below, whereas the single-view overload builds
        // DatePickerViewTabletBinding for it.
        case  LAYOUT_DATEPICKERVIEW: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        // Both layout_account_contributions_sections tags are accepted here, each mapped to its
        // own class built from the full array.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBinding(component, views);
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsTabletBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
          if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new LayoutDirectDepositAccountTypeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
          if ("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new LayoutDirectDepositFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
          if ("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new LayoutHomeAccountsPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGCONTRIBUTIONS: {
          if ("layout/pending_contributions_0".equals(tag)) {
            return new PendingContributionsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new SimpleDialogBottomSheetDialogLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
          if ("layout/view_account_activity_details_section_0".equals(tag)) {
            return new ViewAccountActivityDetailsSectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARROWEDCONTAINER: {
          if ("layout/view_arrowed_container_0".equals(tag)) {
            return new ViewArrowedContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
          if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new ViewAutoSizeFontSpinnerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEITEM: {
          if ("layout/view_hsa_advance_item_0".equals(tag)) {
            return new ViewHsaAdvanceItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
          if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new ViewHsaAdvanceOutstandingItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
          if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new ViewNotificationTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
          if ("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new ViewPhoneNumberEditTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
          if ("layout/view_titled_linear_layout_0".equals(tag)) {
            return new ViewTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERALERTSCOUNT: {
          if ("layout/view_user_alerts_count_0".equals(tag)) {
            return new ViewUserAlertsCountBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSMALLRATINGBAR: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new WidgetSmallRatingbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached when the layout id is unlisted, or when it is listed but has no case in
    // this switch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Variant tags resolve to the same id as the
   * default tag. Worked example: "layout/fragment_sign_in_0" and
   * "layout-sw600dp/fragment_sign_in_0" both give R.layout.fragment_sign_in. getDataBinder then
   * reads the tag again to choose FragmentSignInBinding or FragmentSignInTabletBinding.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it, which also ends as 0. This check
    // gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, and a tag not put into LayoutTagMap yields null.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null test comes before the value is unboxed. Returning tmpVal directly when it is null
    // would throw NullPointerException instead of giving the 0 that means "unknown tag".
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The app's bindings are written without a BR class, so no variable id has a name here. */
  @Override
  public final String convertBrIdToString(int localId) {
    // The result is null for every localId, whatever its value, so any caller that formats this
    // result has to allow for null.
    return null;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper from the androidx
   * base-adapters package. The ArrayList capacity of 1 matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only dependency listed. The mapper is created at this point, not cached in a
    // field, so each call returns a different instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag map lives in a nested class. Java initialises a nested class on its first use, so this
   * HashMap is built when getLayoutId first reads it, not when DataBinderMapperImpl loads.
   */
  public static final class LayoutTagMap {
    /**
     * The capacity of 285 is the entry count: 272 default tags plus 13 screen-size variant tags.
     * HashMap rounds 285 up to a table of 512 with a resize threshold of 384 at the default load
     * factor, so filling it never triggers a rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(285);

    static {
      // Keys are the exact tag strings that the getDataBinder switches compare against. The fully
      // qualified R here is the same class as the unqualified R used for layoutIds, since this
      // file sits in that package.
      tagToLayoutId.put("layout/account_info_row_0", com.telnodor.fismobile.R.layout.account_info_row);
      tagToLayoutId.put("layout/account_item_action_0", com.telnodor.fismobile.R.layout.account_item_action);
      tagToLayoutId.put("layout/account_item_spending_info_content_0", com.telnodor.fismobile.R.layout.account_item_spending_info_content);
      tagToLayoutId.put("layout/account_list_item_0", com.telnodor.fismobile.R.layout.account_list_item);
      tagToLayoutId.put("layout/account_list_simple_item_0", com.telnodor.fismobile.R.layout.account_list_simple_item);
      tagToLayoutId.put("layout/account_preferences_adapter_0", com.telnodor.fismobile.R.layout.account_preferences_adapter);
      tagToLayoutId.put("layout/activity_login_0", com.telnodor.fismobile.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", com.telnodor.fismobile.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_onboarding_0", com.telnodor.fismobile.R.layout.activity_onboarding);
      tagToLayoutId.put("layout/activity_web_view_0", com.telnodor.fismobile.R.layout.activity_web_view);
      tagToLayoutId.put("layout/adapter_account_details_menu_item_0", com.telnodor.fismobile.R.layout.adapter_account_details_menu_item);
      tagToLayoutId.put("layout/adapter_repayment_account_activity_0", com.telnodor.fismobile.R.layout.adapter_repayment_account_activity);
      tagToLayoutId.put("layout/adapter_repayment_account_activity_date_0", com.telnodor.fismobile.R.layout.adapter_repayment_account_activity_date);
      tagToLayoutId.put("layout/bill_pay_item_0", com.telnodor.fismobile.R.layout.bill_pay_item);
      tagToLayoutId.put("layout/calendar_days_view_0", com.telnodor.fismobile.R.layout.calendar_days_view);
      tagToLayoutId.put("layout/calendar_header_view_0", com.telnodor.fismobile.R.layout.calendar_header_view);
      tagToLayoutId.put("layout/calendar_item_view_0", com.telnodor.fismobile.R.layout.calendar_item_view);
      tagToLayoutId.put("layout/calendar_months_view_0", com.telnodor.fismobile.R.layout.calendar_months_view);
      tagToLayoutId.put("layout/calendar_years_view_0", com.telnodor.fismobile.R.layout.calendar_years_view);
      tagToLayoutId.put("layout/care_type_search_fragment_0", com.telnodor.fismobile.R.layout.care_type_search_fragment);
      tagToLayoutId.put("layout/chart_funding_calculator_balance_costs_0", com.telnodor.fismobile.R.layout.chart_funding_calculator_balance_costs);
      tagToLayoutId.put("layout/contribution_by_year_0", com.telnodor.fismobile.R.layout.contribution_by_year);
      tagToLayoutId.put("layout/contribution_per_pay_check_0", com.telnodor.fismobile.R.layout.contribution_per_pay_check);
      tagToLayoutId.put("layout/contribution_summary_0", com.telnodor.fismobile.R.layout.contribution_summary);
      tagToLayoutId.put("layout/date_picker_view_0", com.telnodor.fismobile.R.layout.date_picker_view);
      // This variant tag maps to the same resource id as the default tag on the line above. The
      // switch cases tell the two apart only by the tag string.
      tagToLayoutId.put("layout-sw600dp/date_picker_view_0", com.telnodor.fismobile.R.layout.date_picker_view);
      tagToLayoutId.put("layout/dialog_list_item_0", com.telnodor.fismobile.R.layout.dialog_list_item);
      tagToLayoutId.put("layout/drug_order_savings_template_0", com.telnodor.fismobile.R.layout.drug_order_savings_template);
      tagToLayoutId.put("layout/drug_search_item_0", com.telnodor.fismobile.R.layout.drug_search_item);
      tagToLayoutId.put("layout/drug_selectable_item_0", com.telnodor.fismobile.R.layout.drug_selectable_item);
      tagToLayoutId.put("layout/faq_item_0", com.telnodor.fismobile.R.layout.faq_item);
      tagToLayoutId.put("layout/find_care_all_insurances_fragment_0", com.telnodor.fismobile.R.layout.find_care_all_insurances_fragment);
      tagToLayoutId.put("layout/find_care_all_insurances_item_content_0", com.telnodor.fismobile.R.layout.find_care_all_insurances_item_content);
      tagToLayoutId.put("layout/find_care_all_insurances_item_header_0", com.telnodor.fismobile.R.layout.find_care_all_insurances_item_header);
      tagToLayoutId.put("layout/find_care_fragment_0", com.telnodor.fismobile.R.layout.find_care_fragment);
      tagToLayoutId.put("layout/find_care_search_fragment_0", com.telnodor.fismobile.R.layout.find_care_search_fragment);
      tagToLayoutId.put("layout/form_withdrawal_account_0", com.telnodor.fismobile.R.layout.form_withdrawal_account);
      tagToLayoutId.put("layout/fragment_about_us_0", com.telnodor.fismobile.R.layout.fragment_about_us);
      tagToLayoutId.put("layout/fragment_account_activity_0", com.telnodor.fismobile.R.layout.fragment_account_activity);
      tagToLayoutId.put("layout/fragment_account_activity_details_0", com.telnodor.fismobile.R.layout.fragment_account_activity_details);
      tagToLayoutId.put("layout/fragment_account_activity_summary_0", com.telnodor.fismobile.R.layout.fragment_account_activity_summary);
      tagToLayoutId.put("layout/fragment_account_contributions_0", com.telnodor.fismobile.R.layout.fragment_account_contributions);
      tagToLayoutId.put("layout/fragment_account_details_0", com.telnodor.fismobile.R.layout.fragment_account_details);
      // The sw600dp tag for fragment_account_details shares R.layout.fragment_account_details, so
      // getLayoutId cannot tell the phone and tablet files apart. Only getDataBinder can.
      tagToLayoutId.put("layout-sw600dp/fragment_account_details_0", com.telnodor.fismobile.R.layout.fragment_account_details);
      tagToLayoutId.put("layout/fragment_account_details_menu_0", com.telnodor.fismobile.R.layout.fragment_account_details_menu);
      tagToLayoutId.put("layout/fragment_account_hsa_advance_0", com.telnodor.fismobile.R.layout.fragment_account_hsa_advance);
      tagToLayoutId.put("layout-sw600dp/fragment_account_investments_0", com.telnodor.fismobile.R.layout.fragment_account_investments);
      tagToLayoutId.put("layout/fragment_account_investments_0", com.telnodor.fismobile.R.layout.fragment_account_investments);
      tagToLayoutId.put("layout/fragment_account_list_0", com.telnodor.fismobile.R.layout.fragment_account_list);
      tagToLayoutId.put("layout/fragment_account_menu_0", com.telnodor.fismobile.R.layout.fragment_account_menu);
      tagToLayoutId.put("layout/fragment_account_preferences_0", com.telnodor.fismobile.R.layout.fragment_account_preferences);
      tagToLayoutId.put("layout/fragment_account_preferences_auto_payment_0", com.telnodor.fismobile.R.layout.fragment_account_preferences_auto_payment);
      tagToLayoutId.put("layout/fragment_account_preferences_auto_reimbursement_0", com.telnodor.fismobile.R.layout.fragment_account_preferences_auto_reimbursement);
      tagToLayoutId.put("layout/fragment_account_validation_0", com.telnodor.fismobile.R.layout.fragment_account_validation);
      tagToLayoutId.put("layout/fragment_accounts_0", com.telnodor.fismobile.R.layout.fragment_accounts);
      tagToLayoutId.put("layout/fragment_add_dependent_0", com.telnodor.fismobile.R.layout.fragment_add_dependent);
      tagToLayoutId.put("layout/fragment_add_dependent_accounts_0", com.telnodor.fismobile.R.layout.fragment_add_dependent_accounts);
      tagToLayoutId.put("layout/fragment_add_prescription_0", com.telnodor.fismobile.R.layout.fragment_add_prescription);
      tagToLayoutId.put("layout/fragment_alert_dialog_0", com.telnodor.fismobile.R.layout.fragment_alert_dialog);
      tagToLayoutId.put("layout/fragment_alert_dialog_action_item_0", com.telnodor.fismobile.R.layout.fragment_alert_dialog_action_item);
      tagToLayoutId.put("layout/fragment_attach_receipt_confirmation_0", com.telnodor.fismobile.R.layout.fragment_attach_receipt_confirmation);
      tagToLayoutId.put("layout/fragment_base_date_selectable_0", com.telnodor.fismobile.R.layout.fragment_base_date_selectable);
      tagToLayoutId.put("layout/fragment_bill_pay_item_details_0", com.telnodor.fismobile.R.layout.fragment_bill_pay_item_details);
      tagToLayoutId.put("layout/fragment_bill_pay_list_0", com.telnodor.fismobile.R.layout.fragment_bill_pay_list);
      tagToLayoutId.put("layout/fragment_bill_pay_withdrawal_account_0", com.telnodor.fismobile.R.layout.fragment_bill_pay_withdrawal_account);
      tagToLayoutId.put("layout/fragment_biometrics_confirmation_0", com.telnodor.fismobile.R.layout.fragment_biometrics_confirmation);
      tagToLayoutId.put("layout/fragment_card_report_lost_stolen_0", com.telnodor.fismobile.R.layout.fragment_card_report_lost_stolen);
      tagToLayoutId.put("layout/fragment_cards_0", com.telnodor.fismobile.R.layout.fragment_cards);
      tagToLayoutId.put("layout/fragment_challenge_0", com.telnodor.fismobile.R.layout.fragment_challenge);
      tagToLayoutId.put("layout-sw600dp/fragment_challenge_0", com.telnodor.fismobile.R.layout.fragment_challenge);
      tagToLayoutId.put("layout/fragment_change_password_0", com.telnodor.fismobile.R.layout.fragment_change_password);
      tagToLayoutId.put("layout/fragment_check_eligibility_0", com.telnodor.fismobile.R.layout.fragment_check_eligibility);
      tagToLayoutId.put("layout/fragment_chronic_conditions_selector_0", com.telnodor.fismobile.R.layout.fragment_chronic_conditions_selector);
      tagToLayoutId.put("layout/fragment_claim_receipt_0", com.telnodor.fismobile.R.layout.fragment_claim_receipt);
      tagToLayoutId.put("layout/fragment_clear_biometric_0", com.telnodor.fismobile.R.layout.fragment_clear_biometric);
      tagToLayoutId.put("layout/fragment_clear_credentials_0", com.telnodor.fismobile.R.layout.fragment_clear_credentials);
      tagToLayoutId.put("layout/fragment_clear_username_0", com.telnodor.fismobile.R.layout.fragment_clear_username);
      tagToLayoutId.put("layout/fragment_confirm_insurance_provider_0", com.telnodor.fismobile.R.layout.fragment_confirm_insurance_provider);
      tagToLayoutId.put("layout/fragment_contact_us_0", com.telnodor.fismobile.R.layout.fragment_contact_us);
      tagToLayoutId.put("layout/fragment_contribution_confirmation_0", com.telnodor.fismobile.R.layout.fragment_contribution_confirmation);
      tagToLayoutId.put("layout/fragment_contribution_date_0", com.telnodor.fismobile.R.layout.fragment_contribution_date);
      tagToLayoutId.put("layout/fragment_contribution_preview_0", com.telnodor.fismobile.R.layout.fragment_contribution_preview);
      tagToLayoutId.put("layout/fragment_dependent_details_0", com.telnodor.fismobile.R.layout.fragment_dependent_details);
      tagToLayoutId.put("layout/fragment_drug_search_0", com.telnodor.fismobile.R.layout.fragment_drug_search);
      tagToLayoutId.put("layout/fragment_drug_search_results_0", com.telnodor.fismobile.R.layout.fragment_drug_search_results);
      tagToLayoutId.put("layout/fragment_drug_type_search_0", com.telnodor.fismobile.R.layout.fragment_drug_type_search);
      tagToLayoutId.put("layout/fragment_drug_type_search_details_0", com.telnodor.fismobile.R.layout.fragment_drug_type_search_details);
      tagToLayoutId.put("layout/fragment_edit_dependent_0", com.telnodor.fismobile.R.layout.fragment_edit_dependent);
      tagToLayoutId.put("layout/fragment_edit_profile_0", com.telnodor.fismobile.R.layout.fragment_edit_profile);
      tagToLayoutId.put("layout/fragment_eligible_expenses_0", com.telnodor.fismobile.R.layout.fragment_eligible_expenses);
      tagToLayoutId.put("layout/fragment_faq_0", com.telnodor.fismobile.R.layout.fragment_faq);
      tagToLayoutId.put("layout/fragment_feedback_0", com.telnodor.fismobile.R.layout.fragment_feedback);
      tagToLayoutId.put("layout/fragment_find_location_0", com.telnodor.fismobile.R.layout.fragment_find_location);
      tagToLayoutId.put("layout/fragment_forgot_username_0", com.telnodor.fismobile.R.layout.fragment_forgot_username);
      tagToLayoutId.put("layout/fragment_funding_calculator_0", com.telnodor.fismobile.R.layout.fragment_funding_calculator);
      // fragment_funding_calculator has three entries, for the default, sw720dp and sw600dp files,
      // all pointing at one resource id.
      tagToLayoutId.put("layout-sw720dp/fragment_funding_calculator_0", com.telnodor.fismobile.R.layout.fragment_funding_calculator);
      tagToLayoutId.put("layout-sw600dp/fragment_funding_calculator_0", com.telnodor.fismobile.R.layout.fragment_funding_calculator);
      tagToLayoutId.put("layout/fragment_funding_calculator_conditions_0", com.telnodor.fismobile.R.layout.fragment_funding_calculator_conditions);
      tagToLayoutId.put("layout/fragment_greeting_onboarding_0", com.telnodor.fismobile.R.layout.fragment_greeting_onboarding);
      tagToLayoutId.put("layout/fragment_high_yield_0", com.telnodor.fismobile.R.layout.fragment_high_yield);
      tagToLayoutId.put("layout/fragment_home_0", com.telnodor.fismobile.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_account_0", com.telnodor.fismobile.R.layout.fragment_home_account);
      tagToLayoutId.put("layout/fragment_hsa_contributions_account_details_0", com.telnodor.fismobile.R.layout.fragment_hsa_contributions_account_details);
      tagToLayoutId.put("layout/fragment_hsa_contributions_account_form_0", com.telnodor.fismobile.R.layout.fragment_hsa_contributions_account_form);
      tagToLayoutId.put("layout/fragment_insurance_provider_0", com.telnodor.fismobile.R.layout.fragment_insurance_provider);
      tagToLayoutId.put("layout/fragment_insurance_provider_success_0", com.telnodor.fismobile.R.layout.fragment_insurance_provider_success);
      tagToLayoutId.put("layout/fragment_landing_0", com.telnodor.fismobile.R.layout.fragment_landing);
      tagToLayoutId.put("layout/fragment_landing_background_item_0", com.telnodor.fismobile.R.layout.fragment_landing_background_item);
      tagToLayoutId.put("layout/fragment_list_items_dialog_0", com.telnodor.fismobile.R.layout.fragment_list_items_dialog);
      tagToLayoutId.put("layout/fragment_login_problems_0", com.telnodor.fismobile.R.layout.fragment_login_problems);
      tagToLayoutId.put("layout/fragment_make_contribution_0", com.telnodor.fismobile.R.layout.fragment_make_contribution);
      tagToLayoutId.put("layout/fragment_mark_as_paid_0", com.telnodor.fismobile.R.layout.fragment_mark_as_paid);
      tagToLayoutId.put("layout/fragment_medicine_cabinet_0", com.telnodor.fismobile.R.layout.fragment_medicine_cabinet);
      tagToLayoutId.put("layout/fragment_medicine_cabinet_prompt_0", com.telnodor.fismobile.R.layout.fragment_medicine_cabinet_prompt);
      tagToLayoutId.put("layout/fragment_message_0", com.telnodor.fismobile.R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_message_setting_item_0", com.telnodor.fismobile.R.layout.fragment_message_setting_item);
      tagToLayoutId.put("layout/fragment_message_settings_0", com.telnodor.fismobile.R.layout.fragment_message_settings);
      tagToLayoutId.put("layout/fragment_message_settings_add_mobile_number_0", com.telnodor.fismobile.R.layout.fragment_message_settings_add_mobile_number);
      tagToLayoutId.put("layout/fragment_message_settings_edit_mobile_number_0", com.telnodor.fismobile.R.layout.fragment_message_settings_edit_mobile_number);
      tagToLayoutId.put("layout/fragment_notification_center_0", com.telnodor.fismobile.R.layout.fragment_notification_center);
      tagToLayoutId.put("layout/fragment_onboarding_almost_done_0", com.telnodor.fismobile.R.layout.fragment_onboarding_almost_done);
      tagToLayoutId.put("layout/fragment_onboarding_greeting_0", com.telnodor.fismobile.R.layout.fragment_onboarding_greeting);
      tagToLayoutId.put("layout/fragment_online_repayment_0", com.telnodor.fismobile.R.layout.fragment_online_repayment);
      tagToLayoutId.put("layout/fragment_online_repayment_bank_0", com.telnodor.fismobile.R.layout.fragment_online_repayment_bank);
      tagToLayoutId.put("layout/fragment_online_repayment_pay_0", com.telnodor.fismobile.R.layout.fragment_online_repayment_pay);
      tagToLayoutId.put("layout/fragment_online_repayment_pay_preview_0", com.telnodor.fismobile.R.layout.fragment_online_repayment_pay_preview);
      tagToLayoutId.put("layout/fragment_online_repayment_pay_success_0", com.telnodor.fismobile.R.layout.fragment_online_repayment_pay_success);
      tagToLayoutId.put("layout/fragment_opportunities_0", com.telnodor.fismobile.R.layout.fragment_opportunities);
      tagToLayoutId.put("layout/fragment_opportunity_add_email_address_0", com.telnodor.fismobile.R.layout.fragment_opportunity_add_email_address);
      tagToLayoutId.put("layout/fragment_opportunity_add_email_address_success_0", com.telnodor.fismobile.R.layout.fragment_opportunity_add_email_address_success);
      tagToLayoutId.put("layout/fragment_opportunity_add_mobile_phone_0", com.telnodor.fismobile.R.layout.fragment_opportunity_add_mobile_phone);
      tagToLayoutId.put("layout/fragment_opportunity_add_mobile_phone_success_0", com.telnodor.fismobile.R.layout.fragment_opportunity_add_mobile_phone_success);
      tagToLayoutId.put("layout/fragment_pharmacy_name_search_0", com.telnodor.fismobile.R.layout.fragment_pharmacy_name_search);
      tagToLayoutId.put("layout/fragment_prescription_details_0", com.telnodor.fismobile.R.layout.fragment_prescription_details);
      // The sw600dp entry for fragment_prescription_savings comes before the default one. HashMap
      // ignores insertion order, so the order here has no effect.
      tagToLayoutId.put("layout-sw600dp/fragment_prescription_savings_0", com.telnodor.fismobile.R.layout.fragment_prescription_savings);
      tagToLayoutId.put("layout/fragment_prescription_savings_0", com.telnodor.fismobile.R.layout.fragment_prescription_savings);
      tagToLayoutId.put("layout/fragment_privacy_and_security_0", com.telnodor.fismobile.R.layout.fragment_privacy_and_security);
      tagToLayoutId.put("layout/fragment_profile_0", com.telnodor.fismobile.R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_provider_details_0", com.telnodor.fismobile.R.layout.fragment_provider_details);
      tagToLayoutId.put("layout/fragment_provider_search_results_0", com.telnodor.fismobile.R.layout.fragment_provider_search_results);
      tagToLayoutId.put("layout/fragment_register_unable_to_register_0", com.telnodor.fismobile.R.layout.fragment_register_unable_to_register);
      tagToLayoutId.put("layout/fragment_reimbursement_method_selector_0", com.telnodor.fismobile.R.layout.fragment_reimbursement_method_selector);
      tagToLayoutId.put("layout/fragment_request_card_0", com.telnodor.fismobile.R.layout.fragment_request_card);
      tagToLayoutId.put("layout/fragment_request_card_confirm_0", com.telnodor.fismobile.R.layout.fragment_request_card_confirm);
      tagToLayoutId.put("layout/fragment_select_code_delivery_0", com.telnodor.fismobile.R.layout.fragment_select_code_delivery);
      tagToLayoutId.put("layout/fragment_settings_0", com.telnodor.fismobile.R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_sign_in_0", com.telnodor.fismobile.R.layout.fragment_sign_in);
      tagToLayoutId.put("layout-sw600dp/fragment_sign_in_0", com.telnodor.fismobile.R.layout.fragment_sign_in);
      tagToLayoutId.put("layout/fragment_sign_in_users_0", com.telnodor.fismobile.R.layout.fragment_sign_in_users);
      tagToLayoutId.put("layout/fragment_sign_up_0", com.telnodor.fismobile.R.layout.fragment_sign_up);
      tagToLayoutId.put("layout/fragment_sign_up_confirmation_0", com.telnodor.fismobile.R.layout.fragment_sign_up_confirmation);
      tagToLayoutId.put("layout/fragment_sign_up_credentials_0", com.telnodor.fismobile.R.layout.fragment_sign_up_credentials);
      tagToLayoutId.put("layout/fragment_sign_up_employee_0", com.telnodor.fismobile.R.layout.fragment_sign_up_employee);
      tagToLayoutId.put("layout/fragment_sign_up_questions_0", com.telnodor.fismobile.R.layout.fragment_sign_up_questions);
      tagToLayoutId.put("layout/fragment_simple_account_list_0", com.telnodor.fismobile.R.layout.fragment_simple_account_list);
      tagToLayoutId.put("layout/fragment_statement_delivery_0", com.telnodor.fismobile.R.layout.fragment_statement_delivery);
      tagToLayoutId.put("layout/fragment_statement_delivery_confirmation_0", com.telnodor.fismobile.R.layout.fragment_statement_delivery_confirmation);
      tagToLayoutId.put("layout/fragment_tax_form_delivery_0", com.telnodor.fismobile.R.layout.fragment_tax_form_delivery);
      tagToLayoutId.put("layout/fragment_tax_form_delivery_confirmation_0", com.telnodor.fismobile.R.layout.fragment_tax_form_delivery_confirmation);
      tagToLayoutId.put("layout/fragment_terms_and_conditions_0", com.telnodor.fismobile.R.layout.fragment_terms_and_conditions);
      tagToLayoutId.put("layout/fragment_transaction_details_0", com.telnodor.fismobile.R.layout.fragment_transaction_details);
      tagToLayoutId.put("layout/fragment_transactions_0", com.telnodor.fismobile.R.layout.fragment_transactions);
      tagToLayoutId.put("layout/fragment_two_fa_verification_0", com.telnodor.fismobile.R.layout.fragment_two_fa_verification);
      tagToLayoutId.put("layout/fragment_two_fa_verification_confirmation_0", com.telnodor.fismobile.R.layout.fragment_two_fa_verification_confirmation);
      tagToLayoutId.put("layout/fragment_two_factor_enter_code_0", com.telnodor.fismobile.R.layout.fragment_two_factor_enter_code);
      tagToLayoutId.put("layout/goodbuy_rx_card_item_0", com.telnodor.fismobile.R.layout.goodbuy_rx_card_item);
      tagToLayoutId.put("layout/goodbuy_saving_card_fragment_0", com.telnodor.fismobile.R.layout.goodbuy_saving_card_fragment);
      tagToLayoutId.put("layout-sw600dp/goodbuy_saving_card_fragment_0", com.telnodor.fismobile.R.layout.goodbuy_saving_card_fragment);
      tagToLayoutId.put("layout/layout_account_contributions_sections_0", com.telnodor.fismobile.R.layout.layout_account_contributions_sections);
      tagToLayoutId.put("layout-sw600dp/layout_account_contributions_sections_0", com.telnodor.fismobile.R.layout.layout_account_contributions_sections);
      tagToLayoutId.put("layout/layout_direct_deposit_account_type_0", com.telnodor.fismobile.R.layout.layout_direct_deposit_account_type);
      tagToLayoutId.put("layout/layout_direct_deposit_form_0", com.telnodor.fismobile.R.layout.layout_direct_deposit_form);
      tagToLayoutId.put("layout/layout_header_0", com.telnodor.fismobile.R.layout.layout_header);
      tagToLayoutId.put("layout/layout_home_accounts_pager_0", com.telnodor.fismobile.R.layout.layout_home_accounts_pager);
      tagToLayoutId.put("layout/layout_home_opportunities_0", com.telnodor.fismobile.R.layout.layout_home_opportunities);
      tagToLayoutId.put("layout/layout_home_repayment_0", com.telnodor.fismobile.R.layout.layout_home_repayment);
      tagToLayoutId.put("layout/layout_home_toolbar_with_greeting_0", com.telnodor.fismobile.R.layout.layout_home_toolbar_with_greeting);
      tagToLayoutId.put("layout/layout_hsa_fsa_bubbles_icon_0", com.telnodor.fismobile.R.layout.layout_hsa_fsa_bubbles_icon);
      tagToLayoutId.put("layout/layout_opportunities_help_0", com.telnodor.fismobile.R.layout.layout_opportunities_help);
      tagToLayoutId.put("layout/layout_opportunities_subtitle_0", com.telnodor.fismobile.R.layout.layout_opportunities_subtitle);
      // Both layout_sign_in_footer tags map to R.layout.layout_sign_in_footer. The widget and view
      // entries further down each have one tag, except view_account_activity_item and
      // view_labeled_radio_button_group.
      tagToLayoutId.put("layout-sw600dp/layout_sign_in_footer_0", com.telnodor.fismobile.R.layout.layout_sign_in_footer);
      tagToLayoutId.put("layout/layout_sign_in_footer_0", com.telnodor.fismobile.R.layout.layout_sign_in_footer);
      tagToLayoutId.put("layout/layout_withdrawal_account_help_0", com.telnodor.fismobile.R.layout.layout_withdrawal_account_help);
      tagToLayoutId.put("layout/mail_order_provider_item_0", com.telnodor.fismobile.R.layout.mail_order_provider_item);
      tagToLayoutId.put("layout/median_cost_chart_0", com.telnodor.fismobile.R.layout.median_cost_chart);
      tagToLayoutId.put("layout/median_cost_chart_item_0", com.telnodor.fismobile.R.layout.median_cost_chart_item);
      tagToLayoutId.put("layout/message_item_0", com.telnodor.fismobile.R.layout.message_item);
      tagToLayoutId.put("layout/message_settings_item_0", com.telnodor.fismobile.R.layout.message_settings_item);
      tagToLayoutId.put("layout/pending_contribution_0", com.telnodor.fismobile.R.layout.pending_contribution);
      tagToLayoutId.put("layout/pending_contributions_0", com.telnodor.fismobile.R.layout.pending_contributions);
      tagToLayoutId.put("layout/pharmacy_address_item_0", com.telnodor.fismobile.R.layout.pharmacy_address_item);
      tagToLayoutId.put("layout/pharmacy_item_0", com.telnodor.fismobile.R.layout.pharmacy_item);
      tagToLayoutId.put("layout/pharmacy_search_fragment_0", com.telnodor.fismobile.R.layout.pharmacy_search_fragment);
      tagToLayoutId.put("layout/prescription_item_0", com.telnodor.fismobile.R.layout.prescription_item);
      tagToLayoutId.put("layout/profile2_fragment_0", com.telnodor.fismobile.R.layout.profile2_fragment);
      tagToLayoutId.put("layout/provider_item_fragment_0", com.telnodor.fismobile.R.layout.provider_item_fragment);
      tagToLayoutId.put("layout/savings_selection_fragment_0", com.telnodor.fismobile.R.layout.savings_selection_fragment);
      tagToLayoutId.put("layout/search_item_0", com.telnodor.fismobile.R.layout.search_item);
      tagToLayoutId.put("layout/selectable_checked_item_0", com.telnodor.fismobile.R.layout.selectable_checked_item);
      tagToLayoutId.put("layout/selectable_currency_edit_item_0", com.telnodor.fismobile.R.layout.selectable_currency_edit_item);
      tagToLayoutId.put("layout/selectable_drawable_item_0", com.telnodor.fismobile.R.layout.selectable_drawable_item);
      tagToLayoutId.put("layout/selectable_header_details_item_0", com.telnodor.fismobile.R.layout.selectable_header_details_item);
      tagToLayoutId.put("layout/selectable_iconed_item_0", com.telnodor.fismobile.R.layout.selectable_iconed_item);
      tagToLayoutId.put("layout/selectable_item_0", com.telnodor.fismobile.R.layout.selectable_item);
      tagToLayoutId.put("layout/simple_dialog_bottom_sheet_dialog_layout_0", com.telnodor.fismobile.R.layout.simple_dialog_bottom_sheet_dialog_layout);
      tagToLayoutId.put("layout/simple_dialog_bottom_sheet_item_0", com.telnodor.fismobile.R.layout.simple_dialog_bottom_sheet_item);
      tagToLayoutId.put("layout/simple_message_item_0", com.telnodor.fismobile.R.layout.simple_message_item);
      tagToLayoutId.put("layout/simple_web_view_fragment_0", com.telnodor.fismobile.R.layout.simple_web_view_fragment);
      tagToLayoutId.put("layout/skip_button_0", com.telnodor.fismobile.R.layout.skip_button);
      tagToLayoutId.put("layout/transaction_item_0", com.telnodor.fismobile.R.layout.transaction_item);
      tagToLayoutId.put("layout/view_account_activity_details_section_0", com.telnodor.fismobile.R.layout.view_account_activity_details_section);
      tagToLayoutId.put("layout-sw600dp/view_account_activity_item_0", com.telnodor.fismobile.R.layout.view_account_activity_item);
      tagToLayoutId.put("layout/view_account_activity_item_0", com.telnodor.fismobile.R.layout.view_account_activity_item);
      tagToLayoutId.put("layout/view_account_activity_section_0", com.telnodor.fismobile.R.layout.view_account_activity_section);
      tagToLayoutId.put("layout/view_accounts_tab_0", com.telnodor.fismobile.R.layout.view_accounts_tab);
      tagToLayoutId.put("layout/view_add_dependent_account_item_0", com.telnodor.fismobile.R.layout.view_add_dependent_account_item);
      tagToLayoutId.put("layout/view_add_dependent_dropdown_0", com.telnodor.fismobile.R.layout.view_add_dependent_dropdown);
      tagToLayoutId.put("layout/view_arrowed_container_0", com.telnodor.fismobile.R.layout.view_arrowed_container);
      tagToLayoutId.put("layout/view_auto_size_font_spinner_0", com.telnodor.fismobile.R.layout.view_auto_size_font_spinner);
      tagToLayoutId.put("layout/view_autocomplete_item_0", com.telnodor.fismobile.R.layout.view_autocomplete_item);
      tagToLayoutId.put("layout/view_bottom_menu_item_0", com.telnodor.fismobile.R.layout.view_bottom_menu_item);
      tagToLayoutId.put("layout/view_card_details_row_0", com.telnodor.fismobile.R.layout.view_card_details_row);
      tagToLayoutId.put("layout/view_card_item_0", com.telnodor.fismobile.R.layout.view_card_item);
      tagToLayoutId.put("layout/view_claim_details_row_0", com.telnodor.fismobile.R.layout.view_claim_details_row);
      tagToLayoutId.put("layout/view_condition_item_0", com.telnodor.fismobile.R.layout.view_condition_item);
      tagToLayoutId.put("layout/view_confirmation_code_edit_view_0", com.telnodor.fismobile.R.layout.view_confirmation_code_edit_view);
      tagToLayoutId.put("layout/view_dependent_item_0", com.telnodor.fismobile.R.layout.view_dependent_item);
      tagToLayoutId.put("layout/view_details_row_0", com.telnodor.fismobile.R.layout.view_details_row);
      tagToLayoutId.put("layout/view_dropdown_2_lines_item_0", com.telnodor.fismobile.R.layout.view_dropdown_2_lines_item);
      tagToLayoutId.put("layout/view_dropdown_item_0", com.telnodor.fismobile.R.layout.view_dropdown_item);
      tagToLayoutId.put("layout/view_edit_profile_input_row_0", com.telnodor.fismobile.R.layout.view_edit_profile_input_row);
      tagToLayoutId.put("layout/view_eligible_expense_filter_0", com.telnodor.fismobile.R.layout.view_eligible_expense_filter);
      tagToLayoutId.put("layout/view_eligible_expense_item_0", com.telnodor.fismobile.R.layout.view_eligible_expense_item);
      tagToLayoutId.put("layout/view_filter_dialog_0", com.telnodor.fismobile.R.layout.view_filter_dialog);
      tagToLayoutId.put("layout/view_filter_dialog_choose_text_item_0", com.telnodor.fismobile.R.layout.view_filter_dialog_choose_text_item);
      tagToLayoutId.put("layout/view_filter_dialog_currency_item_0", com.telnodor.fismobile.R.layout.view_filter_dialog_currency_item);
      tagToLayoutId.put("layout/view_filter_dialog_date_item_0", com.telnodor.fismobile.R.layout.view_filter_dialog_date_item);
      tagToLayoutId.put("layout/view_filter_dialog_group_item_0", com.telnodor.fismobile.R.layout.view_filter_dialog_group_item);
      tagToLayoutId.put("layout/view_filter_dialog_select_item_0", com.telnodor.fismobile.R.layout.view_filter_dialog_select_item);
      tagToLayoutId.put("layout/view_filter_dialog_text_item_0", com.telnodor.fismobile.R.layout.view_filter_dialog_text_item);
      tagToLayoutId.put("layout/view_filter_list_items_dialog_0", com.telnodor.fismobile.R.layout.view_filter_list_items_dialog);
      tagToLayoutId.put("layout/view_find_care_categories_adapter_item_0", com.telnodor.fismobile.R.layout.view_find_care_categories_adapter_item);
      tagToLayoutId.put("layout/view_find_care_details_tile_0", com.telnodor.fismobile.R.layout.view_find_care_details_tile);
      tagToLayoutId.put("layout/view_find_care_insurances_tile_0", com.telnodor.fismobile.R.layout.view_find_care_insurances_tile);
      tagToLayoutId.put("layout/view_find_care_locations_adapter_0", com.telnodor.fismobile.R.layout.view_find_care_locations_adapter);
      tagToLayoutId.put("layout/view_find_care_locations_tile_0", com.telnodor.fismobile.R.layout.view_find_care_locations_tile);
      tagToLayoutId.put("layout/view_find_care_main_tile_0", com.telnodor.fismobile.R.layout.view_find_care_main_tile);
      tagToLayoutId.put("layout/view_find_care_phones_adapter_item_0", com.telnodor.fismobile.R.layout.view_find_care_phones_adapter_item);
      tagToLayoutId.put("layout/view_funding_calculator_dependent_item_0", com.telnodor.fismobile.R.layout.view_funding_calculator_dependent_item);
      tagToLayoutId.put("layout/view_generic_dialog_0", com.telnodor.fismobile.R.layout.view_generic_dialog);
      tagToLayoutId.put("layout/view_generic_dialog_item_0", com.telnodor.fismobile.R.layout.view_generic_dialog_item);
      tagToLayoutId.put("layout/view_horizontal_menu_0", com.telnodor.fismobile.R.layout.view_horizontal_menu);
      tagToLayoutId.put("layout/view_horizontal_menu_item_0", com.telnodor.fismobile.R.layout.view_horizontal_menu_item);
      tagToLayoutId.put("layout/view_horizontal_pill_menu_0", com.telnodor.fismobile.R.layout.view_horizontal_pill_menu);
      tagToLayoutId.put("layout/view_horizontal_pill_menu_item_0", com.telnodor.fismobile.R.layout.view_horizontal_pill_menu_item);
      tagToLayoutId.put("layout/view_hsa_advance_item_0", com.telnodor.fismobile.R.layout.view_hsa_advance_item);
      tagToLayoutId.put("layout/view_hsa_advance_outstanding_item_0", com.telnodor.fismobile.R.layout.view_hsa_advance_outstanding_item);
      tagToLayoutId.put("layout/view_hsa_contribution_account_0", com.telnodor.fismobile.R.layout.view_hsa_contribution_account);
      tagToLayoutId.put("layout/view_labeled_radio_button_group_0", com.telnodor.fismobile.R.layout.view_labeled_radio_button_group);
      tagToLayoutId.put("layout-sw600dp/view_labeled_radio_button_group_0", com.telnodor.fismobile.R.layout.view_labeled_radio_button_group);
      tagToLayoutId.put("layout/view_notificarions_opportunity_item_0", com.telnodor.fismobile.R.layout.view_notificarions_opportunity_item);
      tagToLayoutId.put("layout/view_notification_titled_linear_layout_0", com.telnodor.fismobile.R.layout.view_notification_titled_linear_layout);
      tagToLayoutId.put("layout/view_opportunity_item_0", com.telnodor.fismobile.R.layout.view_opportunity_item);
      tagToLayoutId.put("layout/view_outline_progress_0", com.telnodor.fismobile.R.layout.view_outline_progress);
      tagToLayoutId.put("layout/view_phone_number_edit_text_0", com.telnodor.fismobile.R.layout.view_phone_number_edit_text);
      tagToLayoutId.put("layout/view_prescription_savings_drug_table_0", com.telnodor.fismobile.R.layout.view_prescription_savings_drug_table);
      tagToLayoutId.put("layout/view_prescription_savings_pharmacy_table_0", com.telnodor.fismobile.R.layout.view_prescription_savings_pharmacy_table);
      tagToLayoutId.put("layout/view_profile_adapter_item_0", com.telnodor.fismobile.R.layout.view_profile_adapter_item);
      tagToLayoutId.put("layout/view_provider_state_dropdown_0", com.telnodor.fismobile.R.layout.view_provider_state_dropdown);
      tagToLayoutId.put("layout/view_question_selected_item_0", com.telnodor.fismobile.R.layout.view_question_selected_item);
      tagToLayoutId.put("layout/view_remembered_user_0", com.telnodor.fismobile.R.layout.view_remembered_user);
      tagToLayoutId.put("layout/view_search_edit_text_0", com.telnodor.fismobile.R.layout.view_search_edit_text);
      tagToLayoutId.put("layout/view_side_menu_0", com.telnodor.fismobile.R.layout.view_side_menu);
      tagToLayoutId.put("layout/view_side_menu_child_0", com.telnodor.fismobile.R.layout.view_side_menu_child);
      tagToLayoutId.put("layout/view_side_menu_group_0", com.telnodor.fismobile.R.layout.view_side_menu_group);
      tagToLayoutId.put("layout/view_side_menu_icon_item_0", com.telnodor.fismobile.R.layout.view_side_menu_icon_item);
      tagToLayoutId.put("layout/view_sign_up_question_0", com.telnodor.fismobile.R.layout.view_sign_up_question);
      tagToLayoutId.put("layout/view_spinner_0", com.telnodor.fismobile.R.layout.view_spinner);
      tagToLayoutId.put("layout/view_summary_section_0", com.telnodor.fismobile.R.layout.view_summary_section);
      tagToLayoutId.put("layout/view_titled_linear_layout_0", com.telnodor.fismobile.R.layout.view_titled_linear_layout);
      tagToLayoutId.put("layout/view_titled_section_0", com.telnodor.fismobile.R.layout.view_titled_section);
      tagToLayoutId.put("layout/view_toast_0", com.telnodor.fismobile.R.layout.view_toast);
      tagToLayoutId.put("layout/view_user_alerts_count_0", com.telnodor.fismobile.R.layout.view_user_alerts_count);
      tagToLayoutId.put("layout/widget_account_header_0", com.telnodor.fismobile.R.layout.widget_account_header);
      // This is the last of 285 entries. Each tag that a switch above accepts should have an entry
      // here, or getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/widget_small_ratingbar_0", com.telnodor.fismobile.R.layout.widget_small_ratingbar);
    }
  }
}
