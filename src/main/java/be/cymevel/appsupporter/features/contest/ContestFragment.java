package be.cymevel.appsupporter.features.contest;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.databinding.ContestFragmentBinding;
import be.cymevel.appsupporter.retrofit.B2CContestApi;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.contest.ContestOptionBindingModel;
import be.cymevel.common.api.contest.ContestOptionParamModel;
import be.cymevel.common.api.contest.ContestParticipationParamModel;
import be.cymevel.common.api.contest.ContestQuestionBindingModel;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.dialogs.SweetErrorDialogFragment;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ContestFragment for show and respond the current contest
 * This Fragment implements {@link ContestViewModel.ContestViewModelCallback} from {@link ContestViewModel}.
 */
public class ContestFragment extends Fragment implements ContestViewModel.ContestViewModelCallback {
	
	/**
	 * Must stay equal to the extra key that ContestActivity reads. It is also the key for the
	 * contest in fragment arguments and in saved state.
	 */
	public static final String KEY_CONTEST = "key_contest";
	public static final String KEY_ANSWER = "key_answer";
	
	@Inject B2CContestApi b2CContestApi;
	
	ContestBindingModel contestBindingModel;       //holds contest data
	ContestFragmentBinding binding;                //contest layout binding
	ContestParticipationParamModel contestParticipationParamModel; // answers sent when participating in the contest
	private AppCompatEditText editText;            //subsidiary question field
	
	
	/**
	 * An factory method to create instance of this fragment. The {@link ContestBindingModel} object is included
	 * to the fragment arguments.
	 *
	 * @param model the {@link ContestBindingModel}
	 * @return the instance contest fragment
	 */
	public static ContestFragment newInstance(final ContestBindingModel model) {
		ContestFragment fragment = new ContestFragment();
		Bundle args = new Bundle();
		args.putParcelable(KEY_CONTEST, model);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * Injection runs before super.onAttach, so b2CContestApi is set before any later lifecycle
	 * callback uses it.
	 */
	@Override public void onAttach(final Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}
	
	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// After recreation, the contest and answers come from saved state. On first creation they
		// are built from the arguments.
		if (restoreInstanceState(savedInstanceState) == null) {
			// get contest from arguments
			contestBindingModel = getArguments().getParcelable(KEY_CONTEST);
			
			//init contest participation and initialize the answers
			contestParticipationParamModel = new ContestParticipationParamModel();
			// Holds one answer per question, in question order, with only questionId set. For
			// example, 3 questions give 3 answers. onContestValidate matches answers to questions
			// by this index.
			ArrayList<ContestOptionParamModel> list = new ArrayList<ContestOptionParamModel>();
			for (ContestQuestionBindingModel question : contestBindingModel.getQuestions()) {
				ContestOptionParamModel answer = new ContestOptionParamModel();
				answer.setQuestionId(question.getId());
				list.add(answer);
			}
			contestParticipationParamModel.setAnswers(list);
		}
		
		//create view model and binding
		ContestViewModel viewModel = new ContestViewModel(this);
		binding = ContestFragmentBinding.inflate(inflater, container, false);
		binding.setViewmodel(viewModel);
		
		//ProgressBar number of step is equal to the number of question + the subsidiaryquestion
		binding.contestFragmentProgress.setMax(contestBindingModel.getQuestions().size() + 1);
		
		//set the correct text for deadline
		String yourDate = new SimpleDateFormat("dd-MM-yyyy").format(contestBindingModel.getDeadline());
		// The deadline is shown as day-month-year, separated by dashes.
		binding.contestFragmentTill.setText(getString(R.string.contest_deadline_label, yourDate));
		
		//attach listeners
		onPositionChange(binding.contestFragmentViewpager.getCurrentItem());
		// The step label was set before the adapter existed, from the pager's current item.
		binding.contestFragmentViewpager.setAdapter(new ContestPagerAdapter());
		binding.contestFragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override public void onPageSelected(int position) {
				onPositionChange(position);
			}
			
			@Override public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
			
			}
			
			@Override public void onPageScrollStateChanged(final int state) {
				// Page index questions.size() is the subsidiary page. editText is assigned when
				// that page is instantiated, which happens before it can be the current page.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					if (binding.contestFragmentViewpager.getCurrentItem() == contestBindingModel.getQuestions().size()) {
						editText.requestFocus();
					} else {
						InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.hideSoftInputFromWindow(binding.contestFragmentViewpager.getWindowToken(), 0);
					}
				}
			}
		});
		
		return binding.getRoot();
	}
	
	/**
	 * Refreshes progressBar text and the view on position change
	 *
	 * @param position new Position.
	 */
	private void onPositionChange(int position) {
		// Steps are 1-based and count the subsidiary page. For example, position 0 with 3
		// questions shows step 1 of 4.
		binding.contestFragmentProgressText.setText(getString(R.string.contest_question_step_label, position + 1, (contestBindingModel.getQuestions().size() + 1)));
		setProgress(binding.contestFragmentProgress, position + 1);
		UpdateButton(); // if it is the last item, the button is shown
	}
	
	/**
	 * Convenience method for api backwards compatibility
	 */
	private void setProgress(ProgressBar progressBar, int newProgress) {
		// The animated overload of setProgress exists only from API 24 (N).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			progressBar.setProgress(newProgress, true);
		} else {
			progressBar.setProgress(newProgress);
		}
	}
	
	/**
	 * Shows the validate button only on the last page
	 */
	private void UpdateButton() {
		// The last page index equals questions.size() because the pager has questions.size() + 1
		// pages. INVISIBLE keeps the button's layout space.
		if (binding.contestFragmentViewpager.getCurrentItem() == contestBindingModel.getQuestions().size()) {
			binding.contestFragmentValidate.setVisibility(View.VISIBLE);
		} else {
			binding.contestFragmentValidate.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * restoreInstanceState. Obtain {@link ContestBindingModel} and {@link ContestParticipationParamModel}
	 * from the bundle
	 *
	 * @param savedInstanceState the bundle
	 *
	 * @return the restored bundle
	 */
	private Bundle restoreInstanceState(final Bundle savedInstanceState) {
		// A null return tells onCreateView to build the state from arguments.
		if (savedInstanceState == null) {
			return null;
		}
		contestBindingModel = savedInstanceState.getParcelable(KEY_CONTEST);
		contestParticipationParamModel = savedInstanceState.getParcelable(KEY_ANSWER);
		return savedInstanceState;
	}
	
	/**
	 * Saves the current {@link ContestBindingModel} and the answers
	 * {@link ContestParticipationParamModel} to the bundle,
	 * so the contest survives rotation.
	 *
	 * @param outState the Bundle
	 */
	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// null state check
		if (outState == null) {
			return;
		}
		
		// save all saved values
		outState.putParcelable(KEY_CONTEST, contestBindingModel);
		outState.putParcelable(KEY_ANSWER, contestParticipationParamModel);
	}
	
	/**
	 * onContest validation button pressed.<br>
	 * Inherited from {@link ContestViewModel.ContestViewModelCallback}.
	 */
	@Override public void onContestValidate() {
		//check if all question are answered true if same amount of valid answers
		int validAnswers = 0;
		// Counts the answers whose id matches one of the options of the question at the same
		// index. For example, 3 questions with 2 answered gives 2, which is not 3, so the snackbar
		// is shown. The subsidiary answer is not part of this count.
		for (int i = 0; i < contestParticipationParamModel.getAnswers().size(); i++) {
			for (ContestOptionBindingModel questionOption : contestBindingModel.getQuestions().get(i).getOptions()) {
				if (contestParticipationParamModel.getAnswers().get(i).getId() == questionOption.getId()) {
					validAnswers++;
				}
			}
		}
		if (validAnswers != contestBindingModel.getQuestions().size()) {
			Snackbar.make(getView(), getString(R.string.contest_participation_alert_no_all_anwser), Snackbar.LENGTH_SHORT).show();
			return;
		}
		
		// build loading dialog
		SweetLoadingDialogFragment sweetLoadingDialogFragment = SweetLoadingDialogFragment.newInstance(getString(R.string.hud_loading_loading), "");
		// Both callbacks dismiss this loading dialog.
		sweetLoadingDialogFragment.showWithID(getFragmentManager());
		
		//participate user in contest with the given parameters
		b2CContestApi.participate(contestBindingModel.getId(), contestParticipationParamModel).enqueue(new Callback<Void>() {
			
			// A 404 is shown as an expired contest and a 409 as already participated.
			@Override public void onResponse(Call<Void> call, Response<Void> response) {
				// A screen left meanwhile took its loader with it and has nothing to show the
				// outcome on.
				if (!isAdded()) return;
				// dismissAllowingStateLoss loader
				sweetLoadingDialogFragment.dismissAllowingStateLoss();
				
				// success, send success message
				if (response.isSuccessful()) {
					//send success message
					String message = getString(R.string.contest_participation_alert_success);
					SweetSuccessDialogFragment.newInstance(message, "").showWithID(getFragmentManager());
				} else {
					//error handling, check which error happened
					// not found
					if (response.code() == 404) {
						//send error message
						String message = getString(R.string.contest_participation_alert_expired_error);
						SweetErrorDialogFragment.newInstance("", message, getString(R.string.general_close)).showWithID(getFragmentManager());
					}
					// conflict
					if (response.code() == 409) {
						//send error message
						String message = getString(R.string.contest_participation_alert_already_participated_error);
						SweetErrorDialogFragment.newInstance("", message, getString(R.string.general_close)).showWithID(getFragmentManager());
					}
				}
			}
			
			@Override public void onFailure(Call<Void> call, Throwable t) {
				if (!isAdded()) return;
				// dismissAllowingStateLoss loader
				sweetLoadingDialogFragment.dismissAllowingStateLoss();
				//send failure notification
				Snackbar.make(getView(), getString(R.string.contest_participation_alert_error), Snackbar.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * The adapter for the contest questions.
	 * count is questions + subsidary pages
	 */
	public class ContestPagerAdapter extends PagerAdapter {
		
		@Override public int getCount() {
			// One page per question, plus a final page for the subsidiary question.
			return contestBindingModel.getQuestions().size() + 1;
		}
		
		@Override public Object instantiateItem(final ViewGroup container, final int position) {
			//context and inflater
			final Context context = container.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);
			
			// get question item from list
			final List<ContestQuestionBindingModel> questions = contestBindingModel.getQuestions();
			
			// build the view with the correct layout
			View layout = inflater.inflate(R.layout.contest_question_item, container, false);
			
			//init layout
			final TextView question = layout.findViewById(R.id.contest_question_item_question);
			final LinearLayout optionsContainer = layout.findViewById(R.id.contest_question_item_options_container);
			
			//Build question
			if (position == questions.size()) {
				// build edit text question
				question.setText(contestBindingModel.getSubsidiaryQuestionLabel());
				
				// build edit text field with layout params
				editText = new AppCompatEditText(context);
				LinearLayout.LayoutParams editTextParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				editText.setLayoutParams(editTextParam);
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				// At most nine digits, so every answer typed fits in the int that it is parsed to.
				editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
				// The text is filled before the watcher is attached, so this does not write back
				// to the model. A stored answer that was never set shows as 0.
				editText.setText(String.format(Locale.getDefault(), "%d", contestParticipationParamModel.getSubsidiaryQuestionAnswer()));
				
				//on edit text change listener to edit text value
				editText.addTextChangedListener(new TextWatcher() {
					@Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
					
					}
					
					@Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
					
					}
					
					@Override public void afterTextChanged(final Editable s) {
						//update text
						String enteredText = s.toString();
						// Clearing the field stores 0.
						if (TextUtils.isEmpty(enteredText)) {
							contestParticipationParamModel.setSubsidiaryQuestionAnswer(0);
						} else {
							contestParticipationParamModel.setSubsidiaryQuestionAnswer(Integer.parseInt(enteredText));
						}
					}
				});
				optionsContainer.addView(editText);
			} else {
				// Put question in question holder
				final ContestQuestionBindingModel question_object = questions.get(position);
				question.setText(question_object.getLabel());
				
				// build default layout params
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				
				// build radio group options
				final RadioGroup radioGroup = new RadioGroup(context);
				radioGroup.setOrientation(LinearLayout.VERTICAL);
				radioGroup.setLayoutParams(params);
				
				//for all option add radio button to the radiogroup
				for (ContestOptionBindingModel option : question_object.getOptions()) {
					// create Layout params with 8dp of margin for the radioGroups buttons
					RadioGroup.LayoutParams radioParam = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// 8dp is converted to pixels for the margins on all four sides.
					int buttonPadding = LayoutUtils.dpToPx(8);
					radioParam.setMargins(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
					
					//add option as new radio button
					RadioButton button = new RadioButton(context);
					button.setText(option.getLabel());
					button.setLayoutParams(radioParam);
					button.setTextColor(getResources().getColor(android.R.color.black));
					// Removes the radio indicator. The selector background shows the checked state
					// instead.
					button.setButtonDrawable(0);
					button.setBackgroundResource(R.drawable.contest_checkbox_selector);
					radioGroup.addView(button);
					
					//select buttons from saved state (survives rotation)
					for (ContestOptionParamModel answer : contestParticipationParamModel.getAnswers()) {
						if (answer.getQuestionId() == question_object.getId() && answer.getId() == option.getId()) {
							button.setChecked(true);
						}
					}
					
					//listen for checked
					button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
							if (isChecked) {
								// check all answer if the user has changed the answer before
								for (ContestOptionParamModel answer : contestParticipationParamModel.getAnswers()) {
									// if right question is found the answer is added/updated
									if (answer.getQuestionId() == question_object.getId()) {
										// Only the answer whose questionId matches this question
										// is updated, so each question keeps one chosen option.
										answer.setId(option.getId());
									}
								}
							}
						}
					});
				}
				optionsContainer.addView(radioGroup);
				
				// listen if the user has made a selection for an option, to automatically change to the next page
				radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override public void onCheckedChanged(final RadioGroup group, final int checkedId) {
						// Waits 200 ms, then moves one page past whatever page is current at that
						// time. After the last question this is the subsidiary page.
						new Handler().postDelayed(new Runnable() {
							@Override public void run() {
								binding.contestFragmentViewpager.setCurrentItem(binding.contestFragmentViewpager.getCurrentItem() + 1, true);
							}
						}, 200);
						
					}
				});
			}
			
			//add view to view group and return view
			container.addView(layout);
			return layout;
		}
		
		@Override public boolean isViewFromObject(final View view, final Object object) {
			// Each page's root view is its own key object.
			return view == object;
		}
		
		@Override public void destroyItem(final ViewGroup container, final int position, final Object object) {
			// Removes the page view added in instantiateItem.
			container.removeView((View) object);
		}
	}
}
