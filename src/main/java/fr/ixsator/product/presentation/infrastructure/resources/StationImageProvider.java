/*
 * Builds and loads company images for stations from a list of AirportCompany entries that
 * setCompanies installs. Lookups match a given name against each company's stop tags. The first
 * company with an equal tag supplies either its display name or its image path. Until setCompanies
 * is called the list is empty, so lookups return "" or null. URLs are rooted at the server base
 * URL resource, and loadImage hands them to Picasso along with a placeholder.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import fr.ixsator.android_v2.oisemobilite.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import fr.ixsator.product.domain.model.AirportCompany;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StationImageProvider {

    private final Context context;
    private final StringFormatter formatter;

    /**
     * Shared by every lookup. setCompanies stores the given list reference directly.
     */
    private List<AirportCompany> companies = new ArrayList<>();

    @Inject
    public StationImageProvider(Context context, StringFormatter formatter) {
        this.context = context;
        this.formatter = formatter;
    }

    /**
     * Null tags are skipped. The first character of the matched image path is dropped before use;
     * for example, "/bus.png" becomes "bus.png". With no match the result is "", so the URL ends
     * at "images/".
     */
    private String findImageKey(String nameCompany) {
        for (AirportCompany company : companies) {
            for (String stopTag : company.getStopTags()) {
                if (stopTag != null) {
                    if (stopTag.equals(nameCompany)) {
                        return company.getImagePath().substring(1);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns null rather than "" when no stop tag equals nameCompany.
     */
    public String findCompanyName(String nameCompany){
        for (AirportCompany company : companies){
            for(String stopTag : company.getStopTags()) {
                if (stopTag != null) {
                    if (stopTag.equals(nameCompany)) {
                        return company.getName();
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * When mediaUrl is true, path is ignored and the company's stored image path is used.
     * Otherwise the URL is built from path, the underscored form of nameCompany and ".png".
     */
    public String buildImageUrl(String nameCompany, String path,boolean mediaUrl) {
        if(mediaUrl){
            return context.getString(R.string.server_base_url) + "images/" +findImageKey(nameCompany);
        }else{
            return context.getString(R.string.server_base_url) + "images/" + path + formatter.toUnderscoredName(nameCompany) + ".png";
        }
    }

    public void loadImage(String url, ImageView target, Drawable placeholder) {
        Picasso.with(context)
                .load(url)
                .placeholder(placeholder)
                .into(target);
    }

    public void setCompanies(List<AirportCompany> companies) {
        this.companies = companies;
    }
}
