package fr.ixsator.product.data.http;

import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;

/**
 * The server's time reference; the server-date interceptor keeps it from each answer's Date header, so
 * nothing is fetched here.
 */
public class WebTimeReferenceProvider implements TimeReferenceProvider {
}
