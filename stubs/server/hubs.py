# Stand-in for the app's servers (not the real service): the three SignalR hubs over long polling
# (vehiclesHub, mtxFaresHub, FollowUserHub), in the plain HTTP + JSON protocol of the SignalR client stand-in
# in stubs/java/microsoft/aspnet/signalr/client/hubs/HubConnection.java.
import json
import threading
import uuid

import network

POLL_SECONDS = 2.0


class Connection:
    def __init__(self, hubs):
        self.id, self.hubs = str(uuid.uuid4()), hubs
        self.groups, self.queue, self.cursor = set(), [], 0
        self.ready = threading.Condition()

    def push(self, hub, method, *args):
        with self.ready:
            self.queue.append({'H': hub, 'M': method, 'A': list(args)})
            self.ready.notify_all()

    def take(self, wait):
        """Messages queued (waiting up to `wait` s for one), then the positions of the vehicles of the joined groups."""
        with self.ready:
            if not self.queue and wait:
                self.ready.wait(wait)
            out, self.queue = self.queue, []
        for group in sorted(self.groups):
            out.append({'H': 'vehiclesHub', 'M': 'DataReceived', 'A': [group, json.dumps(self.hubs.vehicles(group))]})
        self.cursor += 1
        return out


class Hubs:
    def __init__(self, state):
        self.state, self.connections, self.positions = state, {}, {}

    def vehicles(self, group):
        """Vehicles running now on '#lineId:<line>:<direction>' or '#vJourneyId:<id>', placed along their journey."""
        net, at = self.state.net, network.now()
        minute = at.hour * 60 + at.minute + at.second / 60.0
        parts = group.lstrip('#').split(':')
        if parts[0] == 'lineId':
            line, direction = int(parts[1]), int(parts[2]) if len(parts) > 2 and parts[2] else None
            journeys = [j for j in net.journeys if j['line']['id'] == line and direction in (None, j['direction'])]
        else:
            journeys = [net.journey_by_id[int(parts[1])]] if int(parts[1]) in net.journey_by_id else []
        out = []
        for j in journeys:
            for shift in (0, -1440):
                pos = net.vehicle_position(j, minute - shift)
                if pos:
                    out.append({'Id': j['id'], 'VehicleJourneyId': j['id'], 'LineId': j['line']['id'], 'Direction': j['direction'],
                                'Latitude': round(pos[0], 6), 'Longitude': round(pos[1], 6), 'Bearing': round(pos[2])})
        return out

    def invoke(self, conn, hub, method, args):
        """Runs one client -> server call; the return value goes back as the call's result."""
        hub, method = hub.lower(), method.lower()
        if hub == 'vehicleshub' and method in ('join', 'leave'):
            (conn.groups.add if method == 'join' else conn.groups.discard)(str(args[0]))
            return True
        if hub == 'mtxfareshub' and method == 'connecttocomputedtripfares':
            if str(args[0]) not in self.state.planner.cache:
                conn.push('mtxFaresHub', 'faresTimeout')
                return False
            for fare in self.state.planner.fares(str(args[0])):
                conn.push('mtxFaresHub', 'pushPricedTrip', fare)
            return True
        if hub == 'mtxfareshub' and method == 'disconnectfromcomputedtripfares':
            return True
        if hub == 'followuserhub' and method == 'pushcoordinates':
            self.positions[str(args[0])] = (float(args[1]), float(args[2]), network.now().isoformat())
            return True
        if method == 'ping':
            return 'pong'
        raise KeyError('%s.%s' % (hub, method))

    def handle(self, action, req):
        from server import HttpError
        if action == 'negotiate':
            conn = Connection(self)
            self.connections[conn.id] = conn
            return {'ConnectionId': conn.id, 'ConnectionToken': conn.id, 'Url': '/signalr', 'ProtocolVersion': '1.3',
                    'TryWebSockets': False, 'LongPollDelay': 0, 'KeepAliveTimeout': None,
                    'DisconnectTimeout': 30, 'ConnectionTimeout': 110}
        conn = self.connections.get(req.query.get('connectiontoken') or req.query.get('connectionid'))
        if conn is None:
            raise HttpError(404)
        if action == 'start' or action == 'ping':
            return {'Response': 'started' if action == 'start' else 'pong'}
        if action == 'abort':
            self.connections.pop(conn.id, None)
            return {}
        if action == 'send':
            data = req.body.get('data') or req.body
            data = json.loads(data) if isinstance(data, str) else data
            try:
                return {'I': data.get('I'), 'R': self.invoke(conn, data['H'], data['M'], data.get('A') or [])}
            except (KeyError, ValueError, IndexError) as e:
                return {'I': data.get('I'), 'E': 'unknown hub method or arguments: %s' % e}
        return {'C': str(conn.cursor), 'M': conn.take(0 if action == 'connect' else POLL_SECONDS)}
