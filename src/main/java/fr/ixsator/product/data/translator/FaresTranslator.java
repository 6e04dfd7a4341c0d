package fr.ixsator.product.data.translator;

import android.util.Log;

import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.http.response.FaresResponse;
import fr.ixsator.product.data.http.response.FaresSections;
import fr.ixsator.product.domain.model.Fares;
import fr.ixsator.product.domain.model.FaresDetails;
import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.ArrayList;

import javax.inject.Inject;

public class FaresTranslator {

    static private String defaultMessage = "";
    /**
     * Used as the Log tag when a response cannot be translated.
     */
    public final String TAG = FaresTranslator.class.getSimpleName();

    @Inject
    public FaresTranslator() {
    }

    public FaresDataObject toDataObject(FaresWithServerMessage fares) {
        FaresDataObject dataObject = new FaresDataObject();

        dataObject.serverMessage = fares.getServerMessage();
        dataObject.fares = fares.getFares();

        return dataObject;
    }

    public FaresWithServerMessage toDomain (FaresDataObject dataObject) {
       return new FaresWithServerMessage(dataObject.serverMessage, dataObject.fares);
    }


    public FaresWithServerMessage fromResponse(String serverMessage, FaresResponse fares) {

        // A missing response or response id is logged and gives null, so callers must handle a
        // null result.
        if (fares == null || fares.id == null) {
            Log.e(TAG, "Error translation Fares: id is null");
            return null;
        }

        ArrayList<FaresDetails> faresSection = new ArrayList<>();
        // A null section list gives fares with an empty section list, and each section whose id is
        // null is dropped. For example, sections with ids [1, null, 3] become two details.
        if (fares.sections != null) {
            for (FaresSections fare : fares.sections) {
                if (fare.id != null) {
                    FaresDetails section = new FaresDetails(
                            fare.id,
                            fare.name,
                            fare.description,
                            fare.price,
                            fare.currency,
                            fare.validFrom,
                            fare.validUntil,
                            fare.isPromotional,
                            fare.category);
                    faresSection.add(section);
                }
            }
        }

        Fares global = new Fares(
            fares.id,
            fares.price,
            fares.isPresto,
            faresSection
        );


       return new FaresWithServerMessage(serverMessage, global);
    }
}
