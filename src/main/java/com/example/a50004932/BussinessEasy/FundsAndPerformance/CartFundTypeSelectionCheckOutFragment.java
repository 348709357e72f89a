/*
 * A two-step cart checkout screen. In the first step the user picks one of four investment-type
 * cards. That choice fills the type label and icon, and setProgressStep then swaps to the second
 * step and turns the second progress circle green. In the second step the plan and option fields
 * open list dialogs; the chosen row index comes back as a string and is mapped to its label.
 * Continue opens a confirmation dialog. Back in the second step returns to the menu, and elsewhere
 * it goes to the activity. Every listener uses the ButterKnife-bound fields, so onCreateView binds
 * before calling setupListeners.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class CartFundTypeSelectionCheckOutFragment extends BaseFragment
{
    @BindView(R.id.txt_circle_one)
    TextView txt_circle_one;

    @BindView(R.id.vw_first)
    View vw_first;

    @BindView(R.id.vw_second)
    View vw_second;

    @BindView(R.id.txt_circle_two)
    TextView txt_circle_two;

    @BindView(R.id.lin_menu_cart)
    LinearLayout lin_menu_cart;

    @BindView(R.id.lin_investment_type)
    LinearLayout lin_investment_type;

    @BindView(R.id.card_lumpsum)
    CardView card_lumpsum;

    @BindView(R.id.card_sip)
    CardView card_sip;

    @BindView(R.id.card_lumpsum_sip)
    CardView card_lumpsum_sip;

    @BindView(R.id.card_sip_insure)
    CardView card_sip_insure;

    @BindView(R.id.img_investment_type)
    ImageView img_investment_type;

    @BindView(R.id.txt_investment_type)
    TextView txt_investment_type;

    @BindView(R.id.spn_scheme_plan)
    EditText spn_scheme_plan;

    @BindView(R.id.spn_scheme_option)
    EditText spn_scheme_option;

    @BindView(R.id.edt_investmentAmt)
    PrefixEditText edt_investmentAmt;

    @BindView(R.id.btn_continue)
    Button btn_continue;

    /**
     * Only "menu" (compared ignoring case) shows the investment type step. Any other string
     * restores the first step, including the "BackPressed" sent by the key listener. Both branches
     * set all four views, so the two steps never show at once.
     */
    private void setProgressStep(String status)
    {
        if (status.equalsIgnoreCase("menu"))
        {
            lin_menu_cart.setVisibility(View.GONE);
            lin_investment_type.setVisibility(View.VISIBLE);
            vw_second.setBackgroundColor(getResources().getColor(R.color.button_popup_color));
            txt_circle_two.setBackground(getResources().getDrawable(R.drawable.cart_progress_circle_green));
        }
        else
        {
            lin_menu_cart.setVisibility(View.VISIBLE);
            lin_investment_type.setVisibility(View.GONE);
            vw_second.setBackgroundColor(getResources().getColor(R.color.grey_faint));
            txt_circle_two.setBackground(getResources().getDrawable(R.drawable.cart_progress_circle_gray));
        }
    }

    /**
     * view is the inflated root from onCreateView. The fields used here must already be bound, or
     * each setOnClickListener call would hit a null field.
     */
    private void setupListeners(View view)
    {
        // Each card sets the label first and then switches step, so the second step opens already
        // showing the chosen type.
        card_lumpsum.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                txt_investment_type.setText("Lumpsum");
                img_investment_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_sip));
                setProgressStep("menu");
            }
        });

        card_sip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                txt_investment_type.setText("SIP");
                img_investment_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_sip));
                setProgressStep("menu");
            }
        });

        card_lumpsum_sip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                txt_investment_type.setText("Lumpsum + SIP");
                img_investment_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_sip));
                setProgressStep("menu");
            }
        });

        card_sip_insure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                txt_investment_type.setText("SIP Insure");
                img_investment_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_sip));
                setProgressStep("menu");
            }
        });

        spn_scheme_plan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // plans is read later inside the callback, so it must stay effectively final for
                // the anonymous class to capture it.
                String[] plans = {"Growth", "Dividend"};
                showSelectionDialog(plans, new StringCallback()
                {
                    @Override
                    public void onResult(String position)
                    {
                        // showSelectionDialog passes the row index as a decimal string; for
                        // example, tapping the second row gives "1" and plans[1] is "Dividend". If
                        // parsing or indexing throws, the trace is printed and item stays "", so
                        // the field is cleared rather than left unchanged.
                        String item = "";
                        try
                        {
                            item = item + plans[Integer.parseInt(position)];
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        spn_scheme_plan.setText(item);
                    }
                });
            }
        });

        spn_scheme_option.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same flow as the plan field. Row "0" maps to "Dividend Pay Out" and row "1" to
                // "Dividend Reinvestment".
                String[] options = {"Dividend Pay Out", "Dividend Reinvestment"};
                showSelectionDialog(options, new StringCallback()
                {
                    @Override
                    public void onResult(String position)
                    {
                        String item = "";
                        try
                        {
                            item = item + options[Integer.parseInt(position)];
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        spn_scheme_option.setText(item);
                    }
                });
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The callback gets the label of the button pressed, "View cart" or "Add more
                // funds". The close icon dismisses without calling it.
                showConfirmationDialog(getActivity(), "This fund is added to your cart.", new StringCallback()
                {
                    @Override
                    public void onResult(String position)
                    {

                    }
                });
            }
        });

        try
        {
            // The root only receives key events while it holds focus. Without
            // focusable-in-touch-mode and requestFocus, the OnKeyListener below would never fire
            // on a touch device.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // Back first returns from the investment type step, otherwise leaves the screen
            view.setOnKeyListener(new View.OnKeyListener()
            {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {
                    // Only the key-up of Back is handled, so one press causes one step change. The
                    // key-down and all other keys return false and pass on.
                    if (keyCode == KeyEvent.KEYCODE_BACK &&
                            event.getAction() == KeyEvent.ACTION_UP)
                    {
                        if (lin_investment_type.getVisibility() == View.VISIBLE)
                        {
                            setProgressStep("BackPressed");
                            return true;
                        }
                        else
                        {
                            // Both paths return true, so the Back key-up is consumed here and the
                            // activity's onBackPressed runs only through this call.
                            getActivity().onBackPressed();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a support AlertDialog from a custom layout. The layout's ok and cancel buttons are
     * relabelled "View cart" and "Add more funds". Either button dismisses the dialog before
     * reporting its label to listener.
     */
    private void showConfirmationDialog(Activity context, String message, final StringCallback listener)
    {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);

        View dialogView = context.getLayoutInflater().inflate(R.layout.custom_dialog_confirmation_layout, null);
        builder.setView(dialogView);

        TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
        TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
        ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
        Button btn_viewCart = (Button) dialogView.findViewById(R.id.txt_ok);
        Button btn_moreFunds = (Button) dialogView.findViewById(R.id.txt_cancel);
        // The dialog is created before the button listeners so they can capture it and dismiss it.
        final android.support.v7.app.AlertDialog dialog = builder.create();

        // Prefixing "" turns a null message into the text "null" instead of passing null to
        // setText.
        txt_message.setText("" + message);
        btn_viewCart.setText("View cart");
        btn_moreFunds.setText("Add more funds");

        btn_viewCart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
                listener.onResult("View cart");
            }
        });

        btn_moreFunds.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
                listener.onResult("Add more funds");
            }
        });

        img_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        // The window feature has to be requested before show() adds content to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // The background is set after show(). The transparent drawable lets the custom layout's
        // own shape show without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Reports the tapped row as its zero-based index in decimal text; for example, the first row
     * gives "0". Dismissing the list without a choice never calls listener.
     */
    public void showSelectionDialog(String[] items, final StringCallback listener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                listener.onResult("" + which);
            }
        });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_cart_fundtype_checkout, container, false);

        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cart");

        // The title is set on both the host's support action bar and the dashboard activity
        // through its static setter, so both show "Cart".
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Cart");

        setupListeners(view);
        return view;
    }
}
