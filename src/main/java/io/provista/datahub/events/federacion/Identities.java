/*
 * Wraps an event message that holds a single string field, zif, behind typed, chainable accessors.
 * The getter returns null when zif is missing, and the setter removes zif on null. The ts and ss
 * overrides return this type so calls can be chained.
 */
package io.provista.datahub.events.federacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Identities extends Event implements Serializable {
	public Identities() {
		super("Identities");
	}

	public Identities(Event event) {
		this(event.toMessage());
	}

	public Identities(Message message) {
		super(message);
	}

	@Override
	public Identities ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Identities ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String zif() {
		return !message.contains("zif") ? null : message.get("zif").asString();
	}

	public Identities zif(String zif) {
		if (zif == null)
			this.message.remove("zif");
		else
			this.message.set("zif", zif);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}


}
