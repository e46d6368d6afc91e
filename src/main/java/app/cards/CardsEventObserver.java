/*
 * Routes LiveData changes for several screens through one Observer class: kind chooses the branch,
 * and target is cast to the fragment or function that branch expects. Kinds 0 and 2 open
 * confirmation dialogs whose actions carry the emitted card or dependent id. Kinds 1 and 4 copy a
 * picked value into a form's observable fields, and kind 3 tells the eligibility screen its camera
 * provider is ready. Kind 5 scrolls the edit-profile form to the first reported error, and kind 6
 * shows a statement-delivery error. Any other kind treats target as a one-argument function and
 * passes the value on.
 */
package app.cards;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.typesystem.TypeSystemUtils;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.cards.CardsFragment;
import com.telnodor.fismobile.fragment.dependent.DependentDetailsFragment;
import com.telnodor.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.telnodor.fismobile.fragment.profile.EditDependentFragment;
import com.telnodor.fismobile.fragment.profile.EditProfileFragment;
import com.telnodor.fismobile.fragment.statement.StatementDeliveryFragment;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

import app.cards2.CardItem;

import app.profile.viewmodel.DependentCreateViewModel;
import app.profile.viewmodel.DependentEditViewModel;
import app.profile.viewmodel.ProfileErrorType;

import app.databinding.FragmentEditProfileBinding;

import app.loading.FragmentNavigation;

import app.typesystem.ListDialogs;

import androidx.camera.lifecycle.ProcessCameraProvider;

import dependents.DependentCreateFragment;
import dependents.DependentIssueCardConfirmAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.BaseActivity;

public final class CardsEventObserver implements Observer {

    /**
     * Selects the branch in onChanged. It must agree with target's type, or the first change
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * A fragment for kinds 0 to 6, otherwise a Function1.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                CardsFragment fragment = (CardsFragment) this.target;
                CardItem item = (CardItem) value;

                // Show the activate card confirmation dialog
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted CardItem is handed to IssueCardConfirmAction, which starts
                // activation only on a result other than 0.
                ListDialogs.showDialog(fragment, R.string.card_activate_card, null, new int[]{R.string.later, R.string.activate}, false, new IssueCardConfirmAction(fragment, item), 24);
                return;
            }

            case 1: {
                DependentCreateFragment fragment = (DependentCreateFragment) this.target;
                Pair pair = (Pair) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null pair is ignored; otherwise only its first element is used.
                if (pair != null) {
                    DependentCreateViewModel.DependentFields fields = fragment.getViewModel().dependentFields;
                    // parseBoolean yields true only for the text true in any letter case; any
                    // other text, or null, gives false.
                    fields.isMinor = Boolean.parseBoolean((String) pair.getFirst());
                    // Raises a property change so bindings that read this field refresh.
                    fields.notifyPropertyChanged(5);
                }
                return;
            }

            case 2: {
                DependentDetailsFragment fragment = (DependentDetailsFragment) this.target;
                String dependentId = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted dependent id goes to DependentIssueCardConfirmAction, with cancel
                // and yes as the dialog's buttons.
                ListDialogs.showDialog(fragment, null, R.string.add_dependents_issue_card_confirmation, new int[]{R.string.cancel, R.string.yes}, false, new DependentIssueCardConfirmAction(fragment, dependentId), 16);
                return;
            }

            case 3: {
                CheckEligibilityFragment fragment = (CheckEligibilityFragment) this.target;
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted provider is not passed on; the fragment is only told that one has
                // arrived.
                fragment.onCameraProviderReady();
                return;
            }

            case 4: {
                EditDependentFragment fragment = (EditDependentFragment) this.target;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null pair is ignored. Otherwise the first element is the state and must be
                // non-null, or the check below throws.
                if (pair != null) {
                    DependentEditViewModel.DependentDetailsFields fields = fragment.getViewModel().dependentFields;
                    String state = (String) pair.getFirst();
                    Intrinsics.checkNotNullParameter(state, "value");
                    fields.shippingState = state;
                    // Raises a property change so bindings of the shipping state refresh.
                    fields.notifyPropertyChanged(43);
                }

                return;
            }

            case 5: {
                EditProfileFragment fragment = (EditProfileFragment) this.target;
                // The errors collection itself must be non-null.
                Collection errors = (Collection) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(errors, "it");

                // Scroll to the field of the first error
                ProfileErrorType errorType = (ProfileErrorType) CollectionsKt.firstOrNull(errors);
                // An empty error collection gives -1, which falls to the default case and does not
                // scroll.
                // The cases follow ProfileErrorType's order: 1 to 7 the form's fields, 8 to 11 the
                // shipping section's.
                int errorIndex = errorType == null ? -1 : errorType.ordinal() + 1;
                // Stays 0 when a shipping-section field is missing, so cases 8 to 11 then scroll
                // to the section header alone.
                float fieldOffset = 0.0F;
                ScrollView sectionScrollView;
                float sectionOffset;
                View sectionField;
                ScrollView scrollView;
                View field;
                int scrollY;
                // Cases 1 to 7 read one field's Y and break to the single smoothScrollTo after the
                // switch. Cases 8 to 11 add the section header's Y, scroll themselves and return.
                switch (errorIndex) {
                    case 1: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        // Without a binding or a scroll view the case returns and nothing scrolls.
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.firstNameField;
                                if (field != null) {
                                    // The field's Y is turned into an int scroll target by
                                    // roundFloatToInt.
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }
                                // A missing field scrolls the form to the top.
                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    // Cases 2 to 7 follow case 1 step for step, each with its own field: last
                    // name, initial, phone, address, city and zip.
                    case 2: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.lastNameField;
                                if (field != null) {
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }

                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    case 3: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.initialField;
                                if (field != null) {
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }

                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    case 4: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.phoneField;
                                if (field != null) {
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }

                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    case 5: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.addressField;
                                if (field != null) {
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }

                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    case 6: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.cityField;
                                if (field != null) {
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }

                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    case 7: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            scrollView = binding.scrollView;
                            if (scrollView != null) {
                                field = binding.zipField;
                                if (field != null) {
                                    scrollY = TypeSystemUtils.roundFloatToInt(field.getY());
                                    break;
                                }

                                scrollY = 0;
                                break;
                            }
                        }
                        return;
                    }

                    case 8: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            sectionScrollView = binding.scrollView;
                            if (sectionScrollView != null) {
                                View header = binding.sectionHeader;
                                // A missing section header counts as offset 0.
                                sectionOffset = header != null ? header.getY() : 0.0F;
                                // The binding is read again before the field is looked up; if it
                                // is now null, the scroll uses the header offset alone.
                                FragmentEditProfileBinding currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    sectionField = currentBinding.shippingAddressLine1Field;
                                    if (sectionField != null) {
                                        fieldOffset = sectionField.getY();
                                        // The target is header Y plus field Y; for example, a
                                        // header at 800 and a field at 120 scroll to 920.
                                        sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                        return;
                                    }
                                }
                                // Reached when the field or the second binding read is missing, so
                                // fieldOffset is still 0 and the form scrolls to the header.
                                sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                return;
                            }
                        }
                        return;
                    }

                    // Cases 9 to 11 repeat case 8 for the SSN, state and birth date fields.
                    case 9: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            sectionScrollView = binding.scrollView;
                            if (sectionScrollView != null) {
                                View header = binding.sectionHeader;
                                sectionOffset = header != null ? header.getY() : 0.0F;
                                FragmentEditProfileBinding currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    sectionField = currentBinding.ssnField;
                                    if (sectionField != null) {
                                        fieldOffset = sectionField.getY();
                                        sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                        return;
                                    }
                                }
                                sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                return;
                            }
                        }
                        return;
                    }

                    case 10: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            sectionScrollView = binding.scrollView;
                            if (sectionScrollView != null) {
                                View header = binding.sectionHeader;
                                sectionOffset = header != null ? header.getY() : 0.0F;
                                FragmentEditProfileBinding currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    sectionField = currentBinding.stateField;
                                    if (sectionField != null) {
                                        fieldOffset = sectionField.getY();
                                        sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                        return;
                                    }
                                }
                                sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                return;
                            }
                        }
                        return;
                    }

                    case 11: {
                        FragmentEditProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            sectionScrollView = binding.scrollView;
                            if (sectionScrollView != null) {
                                View header = binding.sectionHeader;
                                sectionOffset = header != null ? header.getY() : 0.0F;
                                FragmentEditProfileBinding currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    sectionField = currentBinding.birthDateField;
                                    if (sectionField != null) {
                                        fieldOffset = sectionField.getY();
                                        sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                        return;
                                    }
                                }
                                sectionScrollView.smoothScrollTo(0, TypeSystemUtils.roundFloatToInt(sectionOffset + fieldOffset));
                                return;
                            }
                        }
                        return;
                    }

                    default:
                        // Covers -1 from an empty collection and any ordinal above 10, whose index
                        // would exceed 11.
                        return;
                }

                // Only cases 1 to 7 reach this line, each having set scrollView and scrollY.
                scrollView.smoothScrollTo(0, scrollY);
                return;
            }

            case 6: {
                Fragment fragment = (StatementDeliveryFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted value is ignored; any change shows the same error through the
                // fragment's base activity.
                BaseActivity<?> activity = FragmentNavigation.getBaseActivity(fragment);
                String message = fragment.getString(R.string.statement_delivery_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.statement_delivery_error)");
                activity.showError(message);
                return;
            }

            default: {
                ((Function1) this.target).invoke(value);
                return;
            }
        }
    }

    /**
     * kind and target are stored as given; nothing checks that they match.
     */
    public CardsEventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
