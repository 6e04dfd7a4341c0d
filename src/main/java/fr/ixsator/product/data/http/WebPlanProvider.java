/*
 * Fetches plan data over HTTP and wraps it in domain replies: downloadPlan returns the raw body
 * stream of a resource URL, and getPlans translates the plan list for a code. Both start from
 * NETWORK_ISSUE, which stays the result when the request throws IOException. Both use
 * UNKNOWN_ERROR when the body or the content they need is null.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.plans.GetPlanResponse;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.repository.response.DownloadPlanReply;
import fr.ixsator.product.domain.repository.response.PlansReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.ResponseBody;

public class WebPlanProvider implements PlansProvider
{
	private static final String logTag = "WebPlanProvider";
	private final HttpRequestMaker requestMaker;
	private final PlanTranslator planTranslator;

	public WebPlanProvider(final HttpRequestMaker requestMaker, final PlanTranslator planTranslator)
	{
		this.requestMaker = requestMaker;
		this.planTranslator = planTranslator;
	}

	@Override
	public DownloadPlanReply downloadPlan(String planUrl)
	{
		DownloadPlanReply reply = new DownloadPlanReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			HttpCallback<ResponseBody> caller = this.requestMaker.downloadResource(planUrl);
			ResponseBody response = caller.getBody();
			// The status comes from the HTTP status code because a raw download body has no status
			// field. The byte stream is passed on unread, together with contentLength, which
			// OkHttp reports as -1 when the length is unknown.
			if(response != null && response.byteStream() != null)
			{
				final StatusCodeType statusCode = StatusCodeType.fromHttpStatus(caller.getStatusCode());
				reply = new DownloadPlanReply(statusCode, response.byteStream(), response.contentLength());
			}
			else
			{
				reply = new DownloadPlanReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}

		return reply;
	}

	@Override
	public PlansReply getPlans(int plansCode){
		PlansReply reply = new PlansReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			GetPlanResponse response = this.requestMaker.getPlan(plansCode).getBody();
			// A null plan list gives UNKNOWN_ERROR; otherwise the plans are translated whatever
			// the status code.
			if(response != null && response.plans != null)
			{
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				reply = new PlansReply(statusCode, this.planTranslator.toPlans(response.plans));
			}
			else
			{
				reply = new PlansReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch (IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

}
