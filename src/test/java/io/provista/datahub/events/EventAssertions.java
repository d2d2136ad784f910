package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.time.Instant;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * What every job shares: the received message keeps the event's type name and the ts and ss its
 * producer set.
 */
public final class EventAssertions {

	public static final Instant TS = Instant.parse("2026-12-01T10:15:30Z");
	public static final String SS = "hub-norte";

	private EventAssertions() {
	}

	public static void assertStamped(Event received) {
		Message message = received.toMessage();
		assertEquals(received.getClass().getSimpleName(), message.type());
		assertEquals(TS, message.get("ts").asInstant());
		assertEquals(SS, message.get("ss").asString());
	}
}
