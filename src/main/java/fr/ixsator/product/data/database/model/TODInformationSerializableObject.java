/*
 * Holds seven String fields as a plain Serializable value, with no table and no database
 * annotations.
 */
package fr.ixsator.product.data.database.model;

import java.io.Serializable;

public class TODInformationSerializableObject implements Serializable {

    public String todUrl;

    public String todName;

    public String todComment;

    public String todTel;

    public String todMail;

    public String todAreaCode;

    public String todProviderId;
}
