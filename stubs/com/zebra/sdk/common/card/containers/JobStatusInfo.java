// Stand-in for the Zebra card SDK: the status of a job.
package com.zebra.sdk.common.card.containers;

public class JobStatusInfo {
	public final String printStatus;

	public JobStatusInfo(String _printStatus) { printStatus = _printStatus; }
}
