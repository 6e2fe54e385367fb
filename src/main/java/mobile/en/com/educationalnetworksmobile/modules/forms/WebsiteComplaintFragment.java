/*
 * Shows a complaint form and checks its input on the client side. onCreateView inflates the layout
 * and binds nine text fields, one state picker and their ten wrapping layouts. It then attaches
 * the listeners: live phone formatting, hiding a field's error once the user types, a phone hint
 * shown only while focused, and a state drop-down filled from a string array. The submit button
 * runs validation(), which walks the fields in a fixed order, puts an error on the first one that
 * fails and gives it focus.
 */
package mobile.en.com.educationalnetworksmobile.modules.forms;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class WebsiteComplaintFragment extends Fragment {
	/**
	 * State picker; its error is shown on mTextInputLayoutState, which commonTextWatcher never
	 * watches.
	 */
	AutoCompleteTextView mAutoCompletstate;
	TextInputEditText mTextInputEdittextFirstname, mTextInputEdittextLastname,
			mTextInputEdittextEmail, mTextInputEdittextPhoneNumber, mTextInputEdittextAddress,
			mTextInputEdittextCity, mTextInputEdittextZip, mTextInputEdittextDesProblem, mTextInputEdittextAddInfo;
	/**
	 * One layout per edit field plus the one for State, so there are ten layouts for nine edit
	 * fields.
	 */
	TextInputLayout mTextInputLayoutFirstname, mTextInputLayoutLastname, mTextInputLayoutEmail,
			mTextInputLayoutPhoneNumber, mTextInputLayoutAddress, mTextInputLayoutCity, mTextInputLayoutZip,
			mTextInputLayoutDesProblem, mTextInputLayoutAddInfo, mTextInputLayoutState;
	TextView mButtonSubmit;
	RelativeLayout mRlSubmit;

	public WebsiteComplaintFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_website_complaint_new, container, false);

		mAutoCompletstate = rootView.findViewById(R.id.text_input_edittext_state);
		mTextInputEdittextFirstname = rootView.findViewById(R.id.text_input_edittext_firstname);
		mTextInputEdittextLastname = rootView.findViewById(R.id.text_input_edittext_lastname);
		mTextInputEdittextEmail = rootView.findViewById(R.id.text_input_edittext_email);
		mTextInputEdittextPhoneNumber = rootView.findViewById(R.id.text_input_edittext_phone_number);
		mTextInputEdittextAddress = rootView.findViewById(R.id.text_input_edittext_address);
		mTextInputEdittextCity = rootView.findViewById(R.id.text_input_edittext_city);
		mTextInputEdittextZip = rootView.findViewById(R.id.text_input_edittext_zip);
		mTextInputEdittextDesProblem = rootView.findViewById(R.id.text_input_edittext_des_problem);
		mTextInputEdittextAddInfo = rootView.findViewById(R.id.text_input_edittext_add_info);
		mTextInputLayoutFirstname = rootView.findViewById(R.id.text_input_layout_firstname);
		mTextInputLayoutLastname = rootView.findViewById(R.id.text_input_layout_lastname);
		mTextInputLayoutEmail = rootView.findViewById(R.id.text_input_layout_email);
		mTextInputLayoutPhoneNumber = rootView.findViewById(R.id.text_input_layout_phone_number);
		mTextInputLayoutAddress = rootView.findViewById(R.id.text_input_layout_address);
		mTextInputLayoutCity = rootView.findViewById(R.id.text_input_layout_city);
		mTextInputLayoutState = rootView.findViewById(R.id.text_input_layout_state);
		mTextInputLayoutZip = rootView.findViewById(R.id.text_input_layout_zip);
		mTextInputLayoutDesProblem = rootView.findViewById(R.id.text_input_layout_des_problem);
		mTextInputLayoutAddInfo = rootView.findViewById(R.id.text_input_layout_add_info);

		// Formats the phone number as (XXX)XXX-XXXX while typing; skipped once after a delete key
		mTextInputEdittextPhoneNumber.addTextChangedListener(new TextWatcher() {
			// Set to 1 by a delete key press; the next text change skips formatting once and sets
			// it back to 0.
			private int keyDel;

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The key listener is installed again on every text change; because each install
				// replaces the last, the same delete-tracking behaviour holds.
				mTextInputEdittextPhoneNumber.setOnKeyListener(new View.OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
							keyDel = 1;
						}
						return false;
					}
				});

				// The setText calls below fire this watcher again with keyDel still 0, but the new
				// lengths (5 or 9) match no branch, so the recursion stops.
				if (keyDel == 0) {
					int len = mTextInputEdittextPhoneNumber.getText().length();
					// Typing "555" gives length 3 with no "(", so the text becomes "(555)" and the
					// cursor moves to the end.
					if (len == 3 && !mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
						mTextInputEdittextPhoneNumber.setText("("+mTextInputEdittextPhoneNumber.getText().toString().trim()+")");
						mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
					}else if(((len == 1)||(len == 2)||(len == 4)||(len == 3))&&(mTextInputEdittextPhoneNumber.getText().toString().contains("("))){
						if(len == 4){
							mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim()+")");
						}
						mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
					}else if((len > 3)&&(len == 8)){
						mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim()+"-");
						mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
					}
				} else  keyDel = 0;
			}
		});

		// Each call makes typing in a field hide that field's error; the state picker is left out,
		// and its error is cleared in its item click handler.
		commonTextWatcher(mTextInputEdittextFirstname, mTextInputLayoutFirstname);
		commonTextWatcher(mTextInputEdittextLastname, mTextInputLayoutLastname);
		commonTextWatcher(mTextInputEdittextEmail, mTextInputLayoutEmail);
		commonTextWatcher(mTextInputEdittextAddress, mTextInputLayoutAddress);
		commonTextWatcher(mTextInputEdittextCity, mTextInputLayoutCity);
		commonTextWatcher(mTextInputEdittextPhoneNumber, mTextInputLayoutPhoneNumber);
		commonTextWatcher(mTextInputEdittextZip, mTextInputLayoutZip);
		commonTextWatcher(mTextInputEdittextDesProblem, mTextInputLayoutDesProblem);
		commonTextWatcher(mTextInputEdittextAddInfo, mTextInputLayoutAddInfo);
		// The format hint appears only while the phone field has focus, so it does not sit in the
		// empty field at other times.
		focus(mTextInputEdittextPhoneNumber);

		mButtonSubmit = rootView.findViewById(R.id.button_submit);
		mRlSubmit = rootView.findViewById(R.id.rl_submit);

		// The first argument is not read by setSpinnerAdapter.
		setSpinnerAdapter("State", mAutoCompletstate);

		mButtonSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validation();
			}
		});

		return rootView;
	}

	/**
	 * Shows the (XXX)XXX-XXXX pattern as the hint while focused and clears it when focus leaves.
	 */
	private void focus(EditText phone) {
		phone.setOnFocusChangeListener((v, focus) -> {
			if (focus) {
				phone.setHint("(XXX)XXX-XXXX");
			} else {
				phone.setHint("");
			}
		});
	}

	/**
	 * Hides the layout's error on any text change, including changes made by code such as the
	 * phone formatter.
	 */
	private void commonTextWatcher(TextInputEditText mTextInputEdittext, TextInputLayout mTextInputLayout) {
		mTextInputEdittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				removeError(mTextInputLayout);
			}
		});
	}

	/**
	 * Turning error display off hides the message; a later setError in validation() shows it
	 * again.
	 */
	private void removeError(TextInputLayout mTextInputLayout) {
		mTextInputLayout.setErrorEnabled(false);
	}

	/**
	 * The checks run in form order and stop at the first failure, so only one error shows per tap.
	 * When all checks pass, nothing here changes.
	 */
	private void validation() {
		if ((TextUtils.isEmpty(mTextInputEdittextFirstname.getText().toString().trim()))) {
			mTextInputLayoutFirstname.setError("Please enter your First Name.");
			requestFocus(mTextInputEdittextFirstname);
		} else if ((TextUtils.isEmpty(mTextInputEdittextLastname.getText().toString().trim()))) {
			mTextInputLayoutLastname.setError("Please enter your Last Name.");
			requestFocus(mTextInputEdittextLastname);
		} else if ((TextUtils.isEmpty(mTextInputEdittextEmail.getText().toString().trim()))) {
			mTextInputLayoutEmail.setError("Please enter your Email.");
			requestFocus(mTextInputEdittextEmail);
		} else if (!(Patterns.EMAIL_ADDRESS.matcher(mTextInputEdittextEmail.getText().toString().trim()).matches())) {
			mTextInputLayoutEmail.setError("Please enter valid Email.");
			requestFocus(mTextInputEdittextEmail);
		} else if ((TextUtils.isEmpty(mTextInputEdittextPhoneNumber.getText().toString().trim()))) {
			mTextInputLayoutPhoneNumber.setError("Please enter your Phone Number.");
			requestFocus(mTextInputEdittextPhoneNumber);
		} else if (!(mTextInputEdittextPhoneNumber.getText().length() >= 13)) {
			mTextInputLayoutPhoneNumber.setError("Please enter valid Phone Number.");
			requestFocus(mTextInputEdittextPhoneNumber);
		} else if ((TextUtils.isEmpty(mTextInputEdittextAddress.getText().toString().trim()))) {
			mTextInputLayoutAddress.setError("Please enter your Address.");
			requestFocus(mTextInputEdittextAddress);
		} else if ((TextUtils.isEmpty(mTextInputEdittextCity.getText().toString().trim()))) {
			mTextInputLayoutCity.setError("Please enter your City.");
			requestFocus(mTextInputEdittextCity);
		} else if ((TextUtils.isEmpty(mAutoCompletstate.getText().toString().trim()))) {
			mTextInputLayoutState.setError("Please Select you State.");
			requestFocus(mAutoCompletstate);
		} else if ((TextUtils.isEmpty(mTextInputEdittextZip.getText().toString().trim()))) {
			mTextInputLayoutZip.setError("Please enter your Zip.");
			requestFocus(mTextInputEdittextZip);
		} else if (!(mTextInputEdittextZip.getText().length() >= 5)) {
			mTextInputLayoutZip.setError("Please enter valid Zip.");
			requestFocus(mTextInputEdittextZip);
		} else if ((TextUtils.isEmpty(mTextInputEdittextDesProblem.getText().toString().trim()))) {
			mTextInputLayoutDesProblem.setError("Please Describe your Problem.");
			requestFocus(mTextInputEdittextDesProblem);
		} else if ((TextUtils.isEmpty(mTextInputEdittextAddInfo.getText().toString().trim()))) {
			mTextInputLayoutAddInfo.setError("Please Add more Info.");
			requestFocus(mTextInputEdittextAddInfo);
		}
	}

	/**
	 * Opens the soft keyboard only if the field actually took focus.
	 */
	private void requestFocus(EditText view) {
		if (view.requestFocus()) {
			getActivity().getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	private void setSpinnerAdapter(String keyword, AutoCompleteTextView mSpinnerstate) {
		// Items come from the R.array.cities string array, whose first entry works as a
		// placeholder.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.simple_drop_down_item, getResources().getStringArray(R.array.cities)) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);

				return v;
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View mView;
				LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				// The first array entry is hidden in the drop-down list
				if (getItem(position).equals(getContext().getResources().getStringArray(R.array.cities)[0])) {
					mView = layoutInflater.inflate(R.layout.empty_layout, parent, false);

				} else {
					mView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
					TextView textView = (TextView) mView.findViewById(android.R.id.text1);
					textView.setTextColor(Color.BLACK);
					textView.setText(getItem(position));
					// The final text colour comes from the theme's color_dark attribute, which
					// replaces the black set just above.
					textView.setTextColor(ContextCompat.getColor(getContext(), ViewUtils.getThemeColors(getContext().getTheme(), R.attr.color_dark)));
				}

				return mView;
			}

			@Override
			public int getCount() {
				return super.getCount();
			}
		};

		// Suggestions start after one typed character.
		mSpinnerstate.setThreshold(1);
		mSpinnerstate.setAdapter(adapter);
		// Keeps the keyboard state in step with focus: it is shown while the picker has focus and
		// hidden when focus leaves.
		mSpinnerstate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (hasFocus == false) {
					Utils.hideKeyboardNew(getActivity());
				} else {
					Utils.showKeyboardNew(getActivity());
				}
			}
		});

		// Picking an item hides the keyboard, clears the state error (commonTextWatcher does not
		// cover this field), puts the choice in the field and moves the cursor to the end.
		mSpinnerstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Utils.hideKeyboard(getActivity());
				String selection = adapter.getItem(position);
				removeError(mTextInputLayoutState);
				mSpinnerstate.setText(selection);
				mSpinnerstate.setSelection(mSpinnerstate.getText().toString().length());
			}
		});
	}
}
