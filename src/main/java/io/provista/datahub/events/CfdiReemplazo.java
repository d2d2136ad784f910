/*
 * CfdiReemplazo is a typed view over an event message with six string attributes. Each getter
 * returns null when its attribute is absent. Each setter stores a value, or deletes the attribute
 * when given null, and returns this so several fields can be set in one chain. The inherited
 * message holds all the state; this class keeps no fields of its own.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class CfdiReemplazo extends Event implements Serializable {

	public CfdiReemplazo() {
		super("CfdiReemplazo");
	}

	/**
	 * Wraps whatever message the given event returns from toMessage().
	 */
	public CfdiReemplazo(Event event) {
		this(event.toMessage());
	}

	public CfdiReemplazo(Message message) {
		super(message);
	}

	/**
	 * Returns this typed as CfdiReemplazo so chained calls can continue with this class's setters.
	 */
	@Override
	public CfdiReemplazo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public CfdiReemplazo ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * The presence check avoids calling get on a missing key and turns absence into null.
	 */
	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public String gestion() {
		return !message.contains("gestion") ? null : message.get("gestion").asString();
	}

	public String origen() {
		return !message.contains("origen") ? null : message.get("origen").asString();
	}

	public String nuevo() {
		return !message.contains("nuevo") ? null : message.get("nuevo").asString();
	}

	public String descripcion() {
		return !message.contains("descripcion") ? null : message.get("descripcion").asString();
	}

	/**
	 * Null removes the attribute rather than storing it, so a later cuenta() read returns null.
	 */
	public CfdiReemplazo cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public CfdiReemplazo periodo(String periodo) {
		if (periodo == null) this.message.remove("periodo");
		else this.message.set("periodo", periodo);
		return this;
	}

	public CfdiReemplazo gestion(String gestion) {
		if (gestion == null) this.message.remove("gestion");
		else this.message.set("gestion", gestion);
		return this;
	}

	public CfdiReemplazo origen(String origen) {
		if (origen == null) this.message.remove("origen");
		else this.message.set("origen", origen);
		return this;
	}

	public CfdiReemplazo nuevo(String nuevo) {
		if (nuevo == null) this.message.remove("nuevo");
		else this.message.set("nuevo", nuevo);
		return this;
	}

	public CfdiReemplazo descripcion(String descripcion) {
		if (descripcion == null) this.message.remove("descripcion");
		else this.message.set("descripcion", descripcion);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
