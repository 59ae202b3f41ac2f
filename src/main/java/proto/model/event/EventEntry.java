package proto.model.event;

import data.stats.model.StatEvent;

/** The event app.report3.ReportManager builds; the uploader queues it as a StatEvent. */
public class EventEntry extends StatEvent {
}
