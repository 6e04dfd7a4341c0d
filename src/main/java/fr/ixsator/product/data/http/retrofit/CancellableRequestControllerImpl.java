/*
 * Holds registered Retrofit calls in a synchronized list so that cancelAll can cancel them
 * together and then forget them. Calls stay listed until that happens.
 */
package fr.ixsator.product.data.http.retrofit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class CancellableRequestControllerImpl implements CancellableRequestController {

	private final List<Call> pendingCalls = Collections.synchronizedList(new ArrayList<Call>());

	@Override
	public void cancelAll() {
		// Iterating a synchronizedList needs a manual lock on the list, otherwise a concurrent
		// register could break the loop.
		synchronized (pendingCalls) {
			for (Call call : pendingCalls) {
				call.cancel();
			}
			pendingCalls.clear();
		}
	}

	@Override
	public void register(Call call) {
		synchronized (pendingCalls) {
			pendingCalls.add(call);
		}
	}

	@Override
	public boolean isCancellation(Exception e) {
		if (e != null && e.getMessage() != null) {
			// Matches on message text: "Canceled" lowercases to "canceled" and counts, while a
			// null exception or null message gives false.
			return e.getMessage().toLowerCase().contains("cancel");
		}
		return false;
	}
}
