# Stand-in for the app's servers (not the real service): trip planner over the network's timetables and walking legs.
import datetime
import json
import uuid

import network
from network import ADDRESS, distance, fmt_date, iso_duration, mode_code

TRANSFER_METRES = 500
WALK_SPEEDS = {10: 'Slow', 11: 'Average', 12: 'Fast'}            # the app's WalkingSpeedType codes


class Options:
    """The options a PlanTripRequest carries (PlanTripOptionRequest keys)."""

    def __init__(self, body, settings):
        o = get(body, 'Options', 'Option', 'PlanTripOption', 'PlanTripOptions') or {}
        self.max_walk = get(o, 'MaxWalkDistance') or 1000
        # WalkSpeed is a speed code; the settings' SpeedValues give its km/h (the default speed without one)
        speed = WALK_SPEEDS.get(get(o, 'WalkSpeed')) or settings['Preferences']['WalkingSpeedDefaultValue'].capitalize()
        self.walk_speed = settings['SpeedValues'][speed + 'WalkSpeedValue'] * 1000 / 60.0      # km/h -> metres a minute
        modes = get(o, 'AuthorizedModes')
        self.modes = {str(m).upper() for m in modes} if modes else None
        ops = get(o, 'FilterOperatorIds')
        ops = ops if isinstance(ops, list) else [v for vs in (ops or {}).values() for v in (vs if isinstance(vs, list) else [vs])]
        self.operators = {str(v) for v in ops} if ops else None
        self.accessible = str(get(o, 'Accessibility') or '').lower() not in ('', '0', 'false', 'none')

    def allows(self, line):
        return (self.modes is None or line['mode'] in self.modes or str(line['modeId']) in self.modes) \
            and (self.operators is None or str(line['operator']) in self.operators) \
            and (not self.accessible or line['accessible'])

    def walk(self, metres):
        return metres / self.walk_speed


def get(d, *names):
    """The first of `names` present in dict d, case-insensitive (the request classes name their keys)."""
    if not isinstance(d, dict):
        return None
    lower = {k.lower(): v for k, v in d.items()}
    for n in names:
        if n.lower() in lower:
            return lower[n.lower()]
    return None


class Planner:
    def __init__(self, network):
        self.net = network
        self.cache = {}                  # cacheKey -> the planned trips (for GetPlantripsFromCache, watchdogs, fares)

    def endpoint(self, req):
        """A TripPointRequest -> a point dict (a stop of the network when its id names one)."""
        pid, lat, lon = get(req, 'Id'), get(req, 'Latitude', 'Lat'), get(req, 'Longitude', 'Lng', 'Lon')
        try:
            p = self.net.points.get(int(pid))
        except (TypeError, ValueError):
            p = None
        if p is not None and (lat in (None, 0) or distance(lat, lon, p['lat'], p['lon']) < 100):
            return p
        return {'id': pid or 0, 'name': get(req, 'Name') or '', 'lat': lat, 'lon': lon, 'type': ADDRESS,
                'kind': 'address', 'locality': '', 'categoryId': 0, 'number': '0'}

    # --- search (connection scan) ---
    def connections(self, day_offset):
        out = []
        for shift in (0, 1440):
            for j in self.net.journeys:
                for k in range(len(j['stops']) - 1):
                    out.append((j['times'][k] + shift - day_offset, j['times'][k + 1] + shift - day_offset, j, k, shift))
        out.sort(key=lambda c: (c[0], c[1]))
        return out

    def earliest(self, origin, dest, t0, opts, conns, direct_only=False):
        """Earliest arrival from origin leaving at t0 (minutes); a list of legs, or None."""
        arr, ptr, boarded = {}, {}, {}
        for s in self.net.stops.values():
            d = 0 if s['id'] == origin.get('id') and origin['kind'] == 'stop' else distance(origin['lat'], origin['lon'], s['lat'], s['lon'])
            if d <= opts.max_walk:
                arr[s['id']], ptr[s['id']] = t0 + opts.walk(d), ('access', d)
        for dep, arv, j, k, shift in conns:
            if dep < t0 or not opts.allows(j['line']):
                continue
            key = (j['id'], shift)
            s, s2 = j['stops'][k], j['stops'][k + 1]
            if key not in boarded and arr.get(s, 1e9) <= dep and not (direct_only and ptr[s][0] != 'access'):
                boarded[key] = (k, dep)
            if key in boarded and arv < arr.get(s2, 1e9):
                arr[s2], ptr[s2] = arv, ('ride', j, boarded[key][0], k + 1, shift, j['stops'][boarded[key][0]])
                if not direct_only:
                    for s3 in self.net.stops.values():
                        d = distance(self.net.stops[s2]['lat'], self.net.stops[s2]['lon'], s3['lat'], s3['lon'])
                        if s3['id'] != s2 and d <= min(TRANSFER_METRES, opts.max_walk) and arv + opts.walk(d) < arr.get(s3['id'], 1e9):
                            arr[s3['id']], ptr[s3['id']] = arv + opts.walk(d), ('walk', s2, d)
        best = None
        for s, t in arr.items():
            st = self.net.stops[s]
            d = 0 if dest['kind'] == 'stop' and dest['id'] == s else distance(st['lat'], st['lon'], dest['lat'], dest['lon'])
            if d <= opts.max_walk and ptr[s][0] != 'access' and (best is None or t + opts.walk(d) < best[0]):
                best = (t + opts.walk(d), s, d)
        if best is None:
            return None
        legs, s = [], best[1]
        if best[2] > 0:
            legs.append(('walk', self.net.stops[s], dest, best[0] - opts.walk(best[2]), best[0], best[2]))
        while True:
            p = ptr[s]
            if p[0] == 'access':
                if p[1] > 0:
                    legs.append(('walk', origin, self.net.stops[s], arr[s] - opts.walk(p[1]), arr[s], p[1]))
                break
            if p[0] == 'walk':
                legs.append(('walk', self.net.stops[p[1]], self.net.stops[s], arr[p[1]], arr[s], p[2]))
                s = p[1]
            else:
                _, j, a, b, shift, board = p
                legs.append(('ride', j, a, b, shift))
                s = board
        legs.reverse()
        # leave as late as the first ride allows: the access walk ends when the vehicle leaves
        if len(legs) > 1 and legs[0][0] == 'walk' and legs[1][0] == 'ride':
            _, j, a, _, shift = legs[1]
            w = legs[0]
            legs[0] = ('walk', w[1], w[2], j['times'][a] + shift - (w[4] - w[3]), j['times'][a] + shift, w[5])
        return legs

    def plan(self, body):
        opts = Options(body, json.loads(self.net.settings_text))
        origin = self.endpoint(get(body, 'Departure', 'Origin', 'From'))
        dest = self.endpoint(get(body, 'Arrival', 'Destination', 'To'))
        via_req = get(body, 'Via', 'Journey', 'StopOver', 'Intermediate')
        when = get(body, 'Date', 'DateTime', 'RequestDate', 'DepartureDate')
        at = network.parse_date(when)
        arrive_by = str(get(body, 'DateType', 'PlanTripDateType', 'DateTypeValue') or '68') == '65'
        algorithm = str(get(body, 'Algorithm', 'AlgorithmType', 'PlanTripAlgorithmType') or '1')
        midnight = at.replace(hour=0, minute=0, second=0, microsecond=0)
        t = at.hour * 60 + at.minute + at.second / 60.0
        conns = self.connections(0)
        points = [origin] + ([self.endpoint(via_req)] if via_req else []) + [dest]
        stay = (get(body, 'TripIndex') or 0) if via_req else 0      # the stop-over's duration (minutes) at the via point
        trips = []
        starts = self.start_times(origin, t, arrive_by, opts, conns)
        for start in starts:
            if arrive_by and len(trips) >= 6:    # the latest leaves first: enough that arrive in time
                break
            for direct in (False, True):
                legs, tt = [], start
                for k, (a, b) in enumerate(zip(points, points[1:])):
                    tt += stay if k else 0
                    part = self.walk_only(a, b, tt, opts) if not direct else None
                    part = part or self.earliest(a, b, tt, opts, conns, direct)
                    if part is None:
                        legs = None
                        break
                    legs += part
                    tt = part[-1][4] if part[-1][0] == 'walk' else part[-1][1]['times'][part[-1][3]] + part[-1][4]
                if legs and (not arrive_by or self.end(legs) <= t) and self.key(legs) not in [self.key(x) for x in trips]:
                    trips.append(legs)
        if arrive_by:
            trips.sort(key=lambda l: -self.begin(l))
        sort = {'2': lambda l: (sum(1 for x in l if x[0] == 'ride'), self.end(l)),
                '3': lambda l: (sum(x[5] for x in l if x[0] == 'walk'), self.end(l))}.get(algorithm, lambda l: (self.end(l), -self.begin(l)))
        trips = sorted(trips[:6], key=sort)[:4]
        cache_key = uuid.uuid4().hex
        items = [self.trip_json(legs, midnight, origin, dest, '%s-%d' % (cache_key, i)) for i, legs in enumerate(trips)]
        self.cache[cache_key] = {'items': items, 'legs': trips, 'midnight': midnight}
        return self.result_json(cache_key, items)

    def start_times(self, origin, t, arrive_by, opts, conns):
        """Times to leave the origin: now and the next departures near it, or (arrive by) those of the 3 hours before."""
        leave = set()
        for c in conns:
            s = self.net.stops[c[2]['stops'][c[3]]]
            d = 0 if origin.get('kind') == 'stop' and origin['id'] == s['id'] else distance(origin['lat'], origin['lon'], s['lat'], s['lon'])
            if d <= opts.max_walk and opts.allows(c[2]['line']):
                leave.add(c[0] - opts.walk(d))
        if arrive_by:
            return sorted((x for x in leave if t - 180 <= x <= t), reverse=True)
        return [t] + sorted(x for x in leave if x > t + 0.5)[:5]

    def walk_only(self, a, b, t, opts):
        d = distance(a['lat'], a['lon'], b['lat'], b['lon'])
        return [('walk', a, b, t, t + opts.walk(d), d)] if d <= min(opts.max_walk, 400) else None

    @staticmethod
    def begin(legs):
        x = legs[0]
        return x[3] if x[0] == 'walk' else x[1]['times'][x[2]] + x[4]

    @staticmethod
    def end(legs):
        x = legs[-1]
        return x[4] if x[0] == 'walk' else x[1]['times'][x[3]] + x[4]

    @staticmethod
    def key(legs):
        return tuple((x[1]['id'], x[4]) if x[0] == 'ride' else ('walk', round(x[3])) for x in legs)

    # --- JSON (TripResultResponse) ---
    def result_json(self, cache_key, items):
        return {'StatusCode': 200, 'AppToken': cache_key if items else '', 'RequestInfo': '',
                'Data': [{'Response': {'Status': {'Code': 'OK' if items else 'NO_SOLUTION', 'CacheKey': cache_key},
                                       'Trips': {'Items': items}}, 'Differences': []}]}

    def geo_point(self, p, source=None):
        gp = {'Id': p['id'], 'Name': p['name'], 'PointType': p['type'], 'StreetNumber': p.get('number', '0'),
              'Coordinate': {'Latitude': p['lat'], 'Longitude': p['lon']}, 'LocalityName': p.get('locality', ''),
              'CategoryId': p.get('categoryId', 0), 'StopId': p['id'] if p.get('kind') == 'stop' else 0,
              'Position': {'Latitude': p['lat'], 'Longitude': p['lon']}}
        if source is not None:
            gp['SourceTime'] = source
        return gp

    def trip_json(self, legs, midnight, origin, dest, trip_key):
        def when(m):
            return fmt_date(midnight + datetime.timedelta(minutes=m))

        sections, total = [], 0
        for x in legs:
            if x[0] == 'walk':
                _, a, b, t1, t2, d = x
                total += d
                point = lambda p, m: {'GeoPoint': self.geo_point(p), 'DateTime': when(m)}
                sections.append({'PersonalTransport': {
                    'TransportMode': mode_code('WALK'), 'Duration': iso_duration((t2 - t1) * 60),
                    'Departure': point(a, t1), 'Arrival': point(b, t2),
                    'PathLinks': {'Links': [{'Distance': round(d), 'Geometry': '', 'RelativeDirection': 'START',
                                             'Departure': {'GeoPoint': self.geo_point(a)}, 'Arrival': {'GeoPoint': self.geo_point(b)}}]}}})
                continue
            _, j, a, b, shift = x
            line, stops = j['line'], [self.net.stops[s] for s in j['stops']]
            hop = lambda k: distance(stops[k]['lat'], stops[k]['lon'], stops[k + 1]['lat'], stops[k + 1]['lon'])
            d = sum(hop(k) for k in range(a, b))
            total += d
            point = lambda k: {'GeoPoint': self.geo_point(stops[k], 0), 'DateTime': when(j['times'][k] + shift)}
            sections.append({'PublicTransport': {
                'Line': {'Id': str(line['id']), 'Name': line['name'], 'Number': line['number'], 'Color': line['color']},
                'Operator': {'Id': str(line['operator']), 'Name': self.net.operators[line['operator']]['name'],
                             'Code': self.net.operators[line['operator']]['code']},
                'JourneyId': str(j['id']), 'Direction': {'Id': str(j['direction'])},
                'Disruption': any(line['id'] in dis['lines'] for dis in self.net.places['disruptions']),
                'Amenities': network.amenities([line]), 'Accessibility': network.accessibility(line['accessible']),
                'StayInVehicle': False, 'PreliminarySchedule': False, 'LastSchedule': j is self.last_journey(j),
                'TransportMode': line['modeCode'],
                'Departure': point(a), 'Arrival': point(b),
                'Steps': {'Items': [{'Departure': point(k), 'Arrival': point(k + 1), 'Distance': round(hop(k)), 'Geometry': ''}
                                    for k in range(a, b)]},
                'Geometry': '', 'DiversionGeometry': '', 'Distance': round(d),
                'Duration': iso_duration((j['times'][b] - j['times'][a]) * 60), 'DestinationName': stops[-1]['name']}})
        t1, t2 = self.begin(legs), self.end(legs)
        return {'Departure': {'GeoPoint': self.geo_point(origin), 'DateTime': when(t1)},
                'Arrival': {'GeoPoint': self.geo_point(dest), 'DateTime': when(t2)},
                'DepartureDateTime': when(t1), 'ArrivalDateTime': when(t2), 'Duration': iso_duration((t2 - t1) * 60),
                'Distance': round(total), 'TripKey': trip_key, 'Sections': {'Items': sections}}

    def last_journey(self, j):
        same = [x for x in self.net.journeys if x['line'] is j['line'] and x['direction'] == j['direction']]
        return max(same, key=lambda x: x['times'][0])

    def fares(self, cache_key):
        """One priced trip per planned trip: 1.60 a ticket, a change within 60 minutes of boarding rides free.
        Each ride is priced under its journey id, as its section names it, its price as its label.
        Values hold no space, comma or colon: the app reads each pushed object back from its Map.toString()."""
        out = []
        for legs, item in zip(self.cache[cache_key]['legs'], self.cache[cache_key]['items']):
            rides = [x for x in legs if x[0] == 'ride']
            tickets, start = [], None
            for _, j, a, b, shift in rides:
                t = j['times'][a] + shift
                new = start is None or t - start > 60
                start = t if new else start
                tickets.append({'Id': str(j['id']), 'Name': '1.6' if new else '0', 'Description': 'Ticket-60min',
                                'Price': 1.6 if new else 0.0,
                                'Currency': 'EUR', 'Category': 'SINGLE'})
            out.append({'Id': item['TripKey'], 'Price': round(sum(x['Price'] for x in tickets), 2), 'IsPresto': False,
                        'Sections': tickets})
        return out
