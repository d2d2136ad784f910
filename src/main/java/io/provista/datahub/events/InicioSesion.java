/*
 * InicioSesion is an event type with no fields of its own. It supplies only its type name,
 * constructors, and timestamp and source setters whose return type is narrowed to InicioSesion for
 * chaining.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class InicioSesion extends Event implements Serializable {

	public InicioSesion() {
		super("InicioSesion");
	}

	public InicioSesion(Event event) {
		this(event.toMessage());
	}

	public InicioSesion(Message message) {
		super(message);
	}

	@Override
	public InicioSesion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public InicioSesion ss(String ss) {
		super.ss(ss);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
