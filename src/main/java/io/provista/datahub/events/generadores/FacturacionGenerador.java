/*
 * Typed, chainable view over an event message with string fields id, division, rpp, cuenta,
 * periodo, detalleMinutos and detalleHorario, plus kwh, total and esRecalculo. The string getters
 * return null for a missing field, while the three numeric and boolean getters read without a
 * presence check. Every setter writes into the same message that toMessage returns, and most
 * remove their field when given null.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class FacturacionGenerador extends Event implements Serializable {
	public FacturacionGenerador() {
		super("FacturacionGenerador");
	}

	public FacturacionGenerador(Event event) {
		this(event.toMessage());
	}

	public FacturacionGenerador(Message message) {
		super(message);
	}

	@Override
	public FacturacionGenerador ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public FacturacionGenerador ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	public String rpp() {
		return !message.contains("rpp") ? null : message.get("rpp").asString();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	/**
	 * Reads with no presence check, so kwh must have been set before this is called. The stored
	 * value is converted with asDouble.
	 */
	public Double kwh() {
		return message.get("kwh").asDouble();
	}

	/**
	 * Like kwh, this has no presence check. Calling total(null) removes the field, so read it only
	 * after a non-null total has been set.
	 */
	public Long total() {
		return message.get("total").asLong();
	}

	/**
	 * Also unchecked: esRecalculo(null) deletes the field, so this getter needs an earlier
	 * non-null value.
	 */
	public Boolean esRecalculo() {
		return message.get("esRecalculo").asBoolean();
	}

	public String detalleMinutos() {
		return !message.contains("detalleMinutos") ? null : message.get("detalleMinutos").asString();
	}

	public String detalleHorario() {
		return !message.contains("detalleHorario") ? null : message.get("detalleHorario").asString();
	}

	/**
	 * Like every string setter here, this overwrites any earlier value, and null removes the key
	 * instead of storing a null.
	 */
	public FacturacionGenerador id(String id) {
		if (id == null)
			this.message.remove("id");
		else
			this.message.set("id", id);
		return this;
	}

	public FacturacionGenerador division(String division) {
		if (division == null)
			this.message.remove("division");
		else
			this.message.set("division", division);
		return this;
	}

	public FacturacionGenerador rpp(String rpp) {
		if (rpp == null)
			this.message.remove("rpp");
		else
			this.message.set("rpp", rpp);
		return this;
	}

	public FacturacionGenerador cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	public FacturacionGenerador periodo(String periodo) {
		if (periodo == null)
			this.message.remove("periodo");
		else
			this.message.set("periodo", periodo);
		return this;
	}

	public FacturacionGenerador kwh(Double kwh) {
		this.message.set("kwh", kwh);
		return this;
	}

	/**
	 * A null total removes the field, which the total() getter cannot then read.
	 */
	public FacturacionGenerador total(Long total) {
		if (total == null)
			this.message.remove("total");
		else
			this.message.set("total", total);
		return this;
	}

	public FacturacionGenerador esRecalculo(Boolean esRecalculo) {
		if (esRecalculo == null)
			this.message.remove("esRecalculo");
		else
			this.message.set("esRecalculo", esRecalculo);
		return this;
	}

	public FacturacionGenerador detalleMinutos(String detalleMinutos) {
		if (detalleMinutos == null)
			this.message.remove("detalleMinutos");
		else
			this.message.set("detalleMinutos", detalleMinutos);
		return this;
	}

	public FacturacionGenerador detalleHorario(String detalleHorario) {
		if (detalleHorario == null)
			this.message.remove("detalleHorario");
		else
			this.message.set("detalleHorario", detalleHorario);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}


}
