// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircleDialog {
    private CircleDialog() {
    }

    /**
     * Collects the parts of the dialog (title, subtitle, text, item rows, input box, negative and
     * positive buttons) and shows it: top to bottom in that order, each part only when set.
     * Buttons close the dialog after their listener, except that the positive button of an input
     * dialog and an item row close it only when their listener returns true.
     */
    public static class Builder {
        private final DialogParams dialog = new DialogParams();
        private TitleParams title;
        private SubTitleParams subTitle;
        private TextParams text;
        private ItemsParams itemsParams;
        private List<?> items;
        private OnLvItemClickListener itemListener;
        private InputParams input;
        private OnInputClickListener inputListener;
        private ButtonParams negative;
        private View.OnClickListener negativeListener;
        private ButtonParams positive;
        private View.OnClickListener positiveListener;
        private float width = 0.9f;
        private int radius = 20;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder setTitle(String text) {
            if (title == null) title = new TitleParams();
            title.text = text;
            return this;
        }

        public Builder setSubTitle(String text) {
            if (subTitle == null) subTitle = new SubTitleParams();
            subTitle.text = text;
            return this;
        }

        public Builder setText(String value) {
            if (text == null) text = new TextParams();
            text.text = value;
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /** items: an array or a List; rows show their toString(). */
        public Builder setItems(Object items, OnLvItemClickListener listener) {
            this.items = items instanceof Object[] ? Arrays.asList((Object[]) items) : (List<?>) items;
            this.itemListener = listener;
            if (itemsParams == null) itemsParams = new ItemsParams();
            return this;
        }

        private InputParams input() {
            if (input == null) input = new InputParams();
            return input;
        }

        public Builder setInputHint(String hint) {
            input().hintText = hint;
            return this;
        }

        public Builder setInputHeight(int height) {
            input().inputHeight = height;
            return this;
        }

        public Builder setInputShowKeyboard(boolean show) {
            input().showSoftKeyboard = show;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            input();
            positive = button(positive, text);
            inputListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = button(negative, text);
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = button(positive, text);
            positiveListener = listener;
            return this;
        }

        private static ButtonParams button(ButtonParams params, String text) {
            if (params == null) params = new ButtonParams();
            params.text = text;
            return params;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialog);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            if (title == null) title = new TitleParams();
            config.onConfig(title);
            return this;
        }

        public Builder configSubTitle(ConfigSubTitle config) {
            if (subTitle == null) subTitle = new SubTitleParams();
            config.onConfig(subTitle);
            return this;
        }

        public Builder configText(ConfigText config) {
            if (text == null) text = new TextParams();
            config.onConfig(text);
            return this;
        }

        public Builder configItems(ConfigItems config) {
            if (itemsParams == null) itemsParams = new ItemsParams();
            config.onConfig(itemsParams);
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(input());
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            if (negative == null) negative = new ButtonParams();
            config.onConfig(negative);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            if (positive == null) positive = new ButtonParams();
            config.onConfig(positive);
            return this;
        }

        public AbsBaseCircleDialog show(FragmentManager manager) {
            BuiltDialog fragment = new BuiltDialog();
            fragment.builder = this;
            fragment.setWidth(width);
            fragment.setRadius(radius);
            fragment.setCancelable(cancelable);
            fragment.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // animStyle is the only DialogParams field this stub uses; anything else set through
            // configDialog, such as the gravity the library's dialog applies, is ignored here.
            fragment.setAnimations(dialog.animStyle);
            fragment.show(manager, "circleDialog");
            return fragment;
        }

        private View build(Context context, BuiltDialog fragment) {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (title != null && title.text != null) {
                TextView view = text(context, title.text, title.textSize, title.textColor);
                view.setGravity(Gravity.CENTER);
                view.setPadding(pad, pad, pad, 0);
                root.addView(view);
            }
            if (subTitle != null && subTitle.text != null) {
                TextView view = text(context, subTitle.text, subTitle.textSize, subTitle.textColor);
                view.setGravity(subTitle.gravity);
                view.setPadding(pad, pad / 2, pad, 0);
                root.addView(view);
            }
            if (text != null && text.text != null) {
                TextView view = text(context, text.text, text.textSize, text.textColor);
                view.setGravity(Gravity.CENTER);
                view.setMinHeight(text.height);
                if (text.padding != null && text.padding.length == 4) {
                    view.setPadding(text.padding[0], text.padding[1], text.padding[2], text.padding[3]);
                }
                root.addView(view);
            }
            if (items != null) {
                ListView list = new ListView(context);
                List<String> names = new ArrayList<>();
                for (Object item : items) names.add(String.valueOf(item));
                list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView row = (TextView) super.getView(position, convertView, parent);
                        row.setGravity(Gravity.CENTER);
                        row.setTextColor(itemsParams.textColor);
                        row.setTextSize(itemsParams.textSize);
                        return row;
                    }
                });
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (itemListener == null || itemListener.onItemClick(parent, view, position, id)) fragment.dismiss();
                });
                root.addView(list);
            }
            EditText editText = null;
            if (input != null) {
                editText = new EditText(context);
                editText.setHint(input.hintText);
                editText.setTextColor(input.textColor);
                editText.setTextSize(input.textSize);
                editText.setGravity(Gravity.TOP | Gravity.START);
                if (input.padding != null && input.padding.length == 4) {
                    editText.setPadding(input.padding[0], input.padding[1], input.padding[2], input.padding[3]);
                }
                if (input.maxLen > 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(input.maxLen)});
                GradientDrawable border = new GradientDrawable();
                border.setStroke(Math.max(1, (int) density), input.strokeColor);
                editText.setBackground(border);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, input.inputHeight);
                lp.setMargins(pad, pad, pad, 0);
                root.addView(editText, lp);
                if (input.showSoftKeyboard) {
                    editText.requestFocus();
                    fragment.showKeyboard = true;
                }
            }
            if (negative != null || positive != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setPadding(0, pad / 2, 0, 0);
                if (negative != null) {
                    TextView view = button(context, negative, pad);
                    view.setOnClickListener(v -> {
                        if (negativeListener != null) negativeListener.onClick(v);
                        fragment.dismiss();
                    });
                    buttons.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                if (positive != null) {
                    TextView view = button(context, positive, pad);
                    final EditText entered = editText;
                    view.setOnClickListener(v -> {
                        if (entered != null && inputListener != null) {
                            if (inputListener.onClick(entered.getText().toString(), v)) fragment.dismiss();
                            return;
                        }
                        if (positiveListener != null) positiveListener.onClick(v);
                        fragment.dismiss();
                    });
                    buttons.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                root.addView(buttons);
            }
            return root;
        }

        private static TextView text(Context context, String value, int size, int color) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(size);
            view.setTextColor(color);
            return view;
        }

        private static TextView button(Context context, ButtonParams params, int pad) {
            TextView view = text(context, params.text, params.textSize, params.textColor);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, pad, 0, pad);
            return view;
        }
    }

    /** The dialog a Builder shows; closes itself when recreated without its builder. */
    public static class BuiltDialog extends AbsBaseCircleDialog {
        Builder builder;
        boolean showKeyboard;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) dismissAllowingStateLoss();
        }

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
            return builder == null ? new View(context) : builder.build(context, this);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (showKeyboard && getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }
}
