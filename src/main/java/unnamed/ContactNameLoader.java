/*
 * Runnable posted by bindItem that sets the row's name view to the contact name CallUtils finds
 * for the record's phone.
 */
package unnamed;

final class ContactNameLoader implements Runnable {
	private CallViewHolder holder;
	private CallRecord record;
	private CallRecordAdapter outer;

	ContactNameLoader(CallRecordAdapter adapter, CallViewHolder holder, CallRecord record)
	{
		this.outer = adapter;
		this.holder = holder;
		this.record = record;
	}

	@Override
	public final void run() {
		this.holder.nameView.setText(CallUtils.getContactName(this.outer.activity, this.record.phone));
	}
}
