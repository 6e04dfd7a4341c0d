package fr.ixsator.product.presentation.controller;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Controller for the color of the view
 */
public class ViewColorControllerImpl implements ViewColorController {

    private float containerPadding;

    public ViewColorControllerImpl(Context context) {
        containerPadding = context.getResources().getDimension(
                R.dimen.generated_macaroon_container_padding);
    }

    /**
     * Convert an 8-bit color value into a linear RGB color.
     *
     * @param primary A single integer between 0 and 255 representing a primary color value.
     * @return The linear value of the channel, between 0 and 1.
     */
    private double linearizeChannel(int primary) {
        double value = ((double) primary) / 255;

        // sRGB to linear conversion. For example, 128 gives 0.502, then ((0.502 + 0.055) /
        // 1.055)^2.4 ≈ 0.216.
        if (value <= 0.03928) {
            value = value / 12.92;
        } else {
            value = Math.pow(((value + 0.055) / 1.055), 2.4);
        }

        return value;
    }

    /**
     * @param color The color from which we want to calculate the contrast color.
     * @return A contrast color.
     */
    public int getContrastingTextColor(String color) {
        // Take mask of Hex color and parse which bits belong to which primary
        long colorLong = Long.parseLong(color.substring(1), 16);

        switch (color.length()) {
            case 7: {
                int r = (int) ((colorLong & 0xff0000) >> 16);
                int g = (int) ((colorLong & 0x00ff00) >> 8);
                int b = (int) ((colorLong & 0x0000ff));

                // Linearize RGB values
                double lr = linearizeChannel(r);
                double lg = linearizeChannel(g);
                double lb = linearizeChannel(b);

                // Relative luminance
                double pl = 0.2126 * lr + 0.7152 * lg + 0.0722 * lb;

                // Threshold above which black text gives the better contrast
                return pl > 0.179 ? Color.BLACK : Color.WHITE;
            }
            // Nine characters, meaning an eight-digit value, always give white without any
            // luminance check.
            case 9: {
                return Color.WHITE;
            }
            default:
                // Any length other than 7 or 9, including a missing leading character, ends here.
                throw new IllegalArgumentException("Unknown color");
        }
    }

    @Override
    public void applyTextColor(String color, TextView textView) {
        // Text color is changed only when the padding dimension is exactly zero; otherwise the
        // TextView keeps its current color.
        if (Float.compare(containerPadding, 0) == 0){
            textView.setTextColor(getContrastingTextColor(color));
        }
    }

}
