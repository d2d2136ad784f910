/*
 * CierreSesion is an event type with no fields of its own. It only supplies its type name,
 * constructors, and timestamp and source setters that return this typed as CierreSesion so chains
 * keep the subclass type.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class CierreSesion extends Event implements Serializable {

	public CierreSesion() {
		super("CierreSesion");
	}

	public CierreSesion(Event event) {
		this(event.toMessage());
	}

	public CierreSesion(Message message) {
		super(message);
	}

	@Override
	public CierreSesion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public CierreSesion ss(String ss) {
		super.ss(ss);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
